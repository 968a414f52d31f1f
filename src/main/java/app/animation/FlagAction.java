/*
 * Re-runs one of two composables with six captured arguments, and the constructor's last argument
 * picks which one. Variant 0 calls TextUnits.FlagRow. Any other id calls
 * ComposeHelpers.ActionChip, with the same argument list in the same order. invoke treats its
 * first argument as the Composer and ignores the second.
 */
package app.animation;

import app.ui8.ComposeHelpers;
import executors.TextUnits;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagAction implements Function2 {
    /**
     * 0 selects FlagRow. Every other value, not only 1, falls to the ActionChip branch.
     */
    public final int $r8$classId;
    public final String $size;
    public final boolean $active;
    public final Function0 $onClick;
    public final int $value;
    public final int $state;

    public FlagAction(String size, boolean active, Function0 onClick, int value, int state, int classId) {
        this.$r8$classId = classId;
        this.$size = size;
        this.$active = active;
        this.$onClick = onClick;
        this.$value = value;
        this.$state = state;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 0 of the stored mask is set before updateChangedFlags adjusts it for the
                // re-run.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$value | 1);
                // $state is passed after changedFlags, in the last slot, and $value supplies only
                // the mask. Swapping those two ints still compiles.
                TextUnits.FlagRow(this.$size, this.$active, this.$onClick, composer, changedFlags, this.$state);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$value | 1);
                ComposeHelpers.ActionChip(this.$size, this.$active, this.$onClick, composer, changedFlags, this.$state);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
