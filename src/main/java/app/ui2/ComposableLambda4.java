/*
 * Restart block for HabitPreviews.showLabeledText. It stores the call's float, three strings and
 * changed mask, and when invoked calls showLabeledText again with bit 0 of that mask set so the
 * replay is forced to recompose.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {
    public final float count;
    public final int changed;
    public final String cast;
    public final String subtitle;
    public final String title;

    /**
     * The second string goes to subtitle and the third to cast. invoke sends title, count,
     * subtitle and cast in that order.
     */
    public ComposableLambda4(float f, int i, String modifier, String modifier2, String modifier3) {
        this.count = f;
        this.changed = i;
        this.title = modifier;
        this.subtitle = modifier2;
        this.cast = modifier3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int lineNumber = this.changed;
        HabitPreviews.showLabeledText(this.title, this.count, this.subtitle, this.cast, composer, RecomposeScopeImplKt.updateChangedFlags(lineNumber | 1));
        return Unit.INSTANCE;
    }
}
