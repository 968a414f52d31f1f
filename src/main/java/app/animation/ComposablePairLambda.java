/*
 * Holds a boolean and two Function0 callbacks and renders BreathUi.ActionPair for classId 0,
 * otherwise AppHelpers.ConfirmButtons. Each case breaks out of the switch to one shared return of
 * Unit.INSTANCE.
 */
package app.animation;

import app.breath.BreathUi;
import app.dayitem.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposablePairLambda implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    public final boolean enabled;

    public final Function0 action;

    public final Function0 secondAction;

    /**
     * classId is the second int. action and secondAction keep the order given, so swapping the two
     * Function0 arguments swaps which slot of the composable receives each callback.
     */
    public ComposablePairLambda(int i, int i2, Function0 function0, Function0 function02, boolean z) {
        this.classId = i2;
        this.enabled = z;
        this.action = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                BreathUi.ActionPair(this.enabled, this.action, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                // classId 1 and every unmatched value make the same ConfirmButtons call with flags
                // 385. ActionPair alone uses 1.
                AppHelpers.ConfirmButtons(this.enabled, this.action, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                AppHelpers.ConfirmButtons(this.enabled, this.action, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
        }
        return Unit.INSTANCE;
    }
}
