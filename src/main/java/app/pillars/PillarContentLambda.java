/*
 * Composable body that opens one of two dialogs with the same captured label and two slot
 * callbacks: classId 0 opens habitStackDialog, and any other value opens WhitelistDialog. Each
 * branch first checks that the second argument is an Integer. It then calls straight through with
 * its own fixed flags value run through updateChangedFlags, with no skip check.
 */
package app.pillars;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui8.ComposeScreens2;
import app.ui8.HabitScreensKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PillarContentLambda implements Function2 {
    public final int classId;
    public final Function0<Unit> $headerSlot;
    public final String $label;
    public final Function0<Unit> $bodySlot;

    /**
     * classId picks the dialog; in both calls headerSlot is passed second and bodySlot third,
     * after the label.
     */
    public PillarContentLambda(int i, int classId, String label, Function0<Unit> headerSlot, Function0<Unit> bodySlot) {
        this.classId = classId;
        this.$label = label;
        this.$headerSlot = headerSlot;
        this.$bodySlot = bodySlot;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                // The preceding cast rejects a non-Integer argument; the flags passed on come from
                // a fixed constant, not from that argument.
                HabitScreensKt.habitStackDialog(this.$label, this.$headerSlot, this.$bodySlot, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                ((Integer) obj2).getClass();
                int updateFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0<Unit> function0 = this.$headerSlot;
                ComposeScreens2.WhitelistDialog(this.$label, function0, this.$bodySlot, composer, updateFlags);
                return unit;
        }
    }
}
