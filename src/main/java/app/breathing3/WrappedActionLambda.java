/*
 * Replays a screen composable from AchievementUiKt with a view model, a ToastQueue and a callback.
 * Two constructors take the same types in a different order to pick the mode. View model first
 * gives mode 0 and ExerciseScreen; ToastQueue first gives mode 1 and showScheduleScreen.
 */
package app.breathing3;

import app.toast.ToastQueue;

import app.ui8.AchievementUiKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WrappedActionLambda implements Function2 {

    public final SessionTimerViewModel viewModel;

    public final ToastQueue scope;

    public final Function0 callback;

    public final int flags;

    public final int mode;

    public WrappedActionLambda(SessionTimerViewModel viewModel, ToastQueue scope, Function0 callback, int flags) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.scope = scope;
        this.callback = callback;
        this.flags = flags;
    }

    public WrappedActionLambda(ToastQueue scope, Function0 callback, SessionTimerViewModel viewModel, int flags) {
        this.mode = 1;
        this.scope = scope;
        this.callback = callback;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.mode;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0:
                // intValue unboxes the mask, so a null mask fails here just as getClass makes it
                // fail in the other branch.
                changed.intValue();
                // The updated mask comes first and the view model last, unlike the field order.
                // For example, flags of 2 is sent as updateChangedFlags(3).
                AchievementUiKt.ExerciseScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.callback, this.scope, composer, this.viewModel);
                break;
            default:
                changed.getClass();
                AchievementUiKt.showScheduleScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.callback, this.scope, composer, this.viewModel);
                break;
        }
        return Unit.INSTANCE;
    }
}
