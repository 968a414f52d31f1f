/*
 * Re-runs one of two composables that take a long, a boolean and a Function0 callback, when
 * invoked as a Function2, with the first argument cast to Composer. Variant 0 calls
 * UiHelpersKt.PageIndicator. Variant 1 calls J on b_2. In both, $useAnimations supplies only the
 * changed mask, with bit 0 set and passed through updateChangedFlags.
 */
package app.animation;

import app.analytics7.UiHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * $jobName is untyped. Variant 0 stores an Modifier there and variant 1 a ImageVector. Each branch casts
 * to its own type, so the stored object and the branch must come from the same constructor.
 */
public final class TimedAction implements Function2 {
    public final int $r8$classId;
    public final Object $jobName;
    /**
     * The same long is forwarded in both variants, in different parameter positions.
     */
    public final long $info;
    public final boolean $error;
    public final Function0 $timesOutAt;
    /**
     * Used only as the mask source, never passed as data.
     */
    public final int $useAnimations;

    /**
     * Id 1, storing the ImageVector that the default branch casts back.
     */
    public TimedAction(ImageVector jobName, long info, boolean error, Function0 timesOutAt, int useAnimations) {
        this.$r8$classId = 1;
        this.$jobName = jobName;
        this.$info = info;
        this.$error = error;
        this.$timesOutAt = timesOutAt;
        this.$useAnimations = useAnimations;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Modifier modifier = (Modifier) this.$jobName;
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$useAnimations | 1);
                // PageIndicator receives $error before $info, and the modifier after them.
                UiHelpersKt.PageIndicator(this.$error, this.$info, modifier, this.$timesOutAt, composer, changedFlags);
                break;
            }
            default: {
                ImageVector jobName = (ImageVector) this.$jobName;
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$useAnimations | 1);
                // This call takes the ImageVector first, then $info and $error, the reverse of the
                // boolean-long order above.
                android.support.v4.media.session.b_2.J(jobName, this.$info, this.$error, this.$timesOutAt, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 0, storing a Modifier in $jobName for the PageIndicator branch.
     */
    public TimedAction(boolean error, long info, Modifier modifier, Function0 timesOutAt, int useAnimations) {
        this.$r8$classId = 0;
        this.$error = error;
        this.$info = info;
        this.$jobName = modifier;
        this.$timesOutAt = timesOutAt;
        this.$useAnimations = useAnimations;
    }
}
