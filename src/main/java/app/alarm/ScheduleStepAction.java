/*
 * Composable restart lambda that redraws one focus screen for a ScreenBlockerViewModel, selected
 * by the branch fixed at construction.
 */
package app.alarm;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScheduleStepAction implements Function2 {
    public final int branch;
    public final ScreenBlockerViewModel viewModel;

    /**
     * Only the view model and the branch are kept. The invocation flags are rebuilt from 1 on each
     * call.
     */
    public ScheduleStepAction(ScreenBlockerViewModel screenBlockerViewModel, int changed, int branch) {
        this.branch = branch;
        this.viewModel = screenBlockerViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Composer comes from the first argument. The second argument, the incoming flags, is
        // only null-checked and then dropped.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Branch 0 draws the session summary, 1 the break screen, and any other value the focus
        // timer. Every call passes RecomposeScopeImplKt.updateChangedFlags(1).
        switch (this.branch) {
            case 0:
                FocusScreensKt.blockingSessionSummary(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                FocusScreensKt.breakScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                FocusScreensKt.focusTimerScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
