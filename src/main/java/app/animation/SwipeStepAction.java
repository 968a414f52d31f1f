/*
 * Re-runs one of two step composables when invoked as a Function2, with the first argument cast to
 * Composer. Variant 0 calls TextUnits.StepContent with $said, $changed, $state and $content, and a
 * fixed mask. The other variant calls AppScreensKt.StepScreen with $target, and uses $changed only
 * as the mask. The two call sites order $state and $content differently.
 */
package app.animation;

import app.pillars.PillarTarget;
import app.ui8.AppScreensKt;
import executors.TextUnits;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwipeStepAction implements Function2 {
    /**
     * 0 for the first constructor, 1 for the second. Only 0 reaches StepContent.
     */
    public final int $r8$classId;
    public final int $said;
    public final int $changed;
    public final Function0 $state;
    public final Function2 $content;
    /**
     * Null in variant 0, where it is never read.
     */
    public final PillarTarget $target;

    /**
     * The trailing flags argument is not stored, and $target is set to null.
     */
    public SwipeStepAction(int said, int changed, Function0 state, Function2 content, int flags) {
        this.$r8$classId = 0;
        this.$target = null;
        this.$said = said;
        this.$changed = changed;
        this.$state = state;
        this.$content = content;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Variant 0 uses the fixed value 385 instead of $changed, so $changed is forwarded
                // as a plain argument here.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                TextUnits.StepContent(this.$said, this.$changed, this.$state, this.$content, composer, changedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Here $content comes before $state, the reverse of StepContent. $changed, with
                // bit 0 set, becomes the mask.
                AppScreensKt.StepScreen(this.$target, this.$said, this.$content, this.$state, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor selects the default branch. target is stored and passed on to StepScreen.
     */
    public SwipeStepAction(PillarTarget target, int said, Function2 content, Function0 state, int changed) {
        this.$r8$classId = 1;
        this.$target = target;
        this.$said = said;
        this.$content = content;
        this.$state = state;
        this.$changed = changed;
    }
}
