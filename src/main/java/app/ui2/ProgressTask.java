/*
 * Captures the arguments of one HabitPreviews.CaloriePlanCard call and repeats that call on invoke
 * with the Composer it is given.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ProgressTask implements Function2 {
    public final int kind;
    public final String text;
    public final String hint;
    public final boolean bold;
    public final boolean italic;
    public final Modifier style;
    /**
     * sizeHint is the flag word: it is ORed with 1 and passed through updateChangedFlags. flags
     * goes through unchanged as the final argument.
     */
    public final int sizeHint;
    public final int flags;

    public ProgressTask(int i10, String str, String str2, boolean z10, boolean z11, Modifier modifier2, int i11, int i12) {
        this.kind = i10;
        this.text = str;
        this.hint = str2;
        this.bold = z10;
        this.italic = z11;
        this.style = modifier2;
        this.sizeHint = i11;
        this.flags = i12;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, sizeHint 0 yields updateChangedFlags(1), the same value DispatchTask passes
        // for its parameterless calls.
        int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.sizeHint | 1);
        app.ui2.HabitPreviews.CaloriePlanCard(this.kind, this.text, this.hint, this.bold, this.italic, this.style, composer, iH2, this.flags);
        return Unit.INSTANCE;
    }
}
