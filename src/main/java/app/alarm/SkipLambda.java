package app.alarm;

import app.ui8.AchievementUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one pomodoro screen with the stored view model: 0 for timer setup, 1 for the session
 * screen, any other value for session status.
 */
public final class SkipLambda implements Function2 {
    public final int variant;
    public final PomodoroViewModel content;
    public final int index;

    public SkipLambda(PomodoroViewModel pomodoroViewModel, int i, int i2) {
        this.variant = i2;
        this.content = pomodoroViewModel;
        this.index = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        PomodoroViewModel viewModel = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // index | 1 sets the lowest bit before H; for example 2 becomes 3.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                AchievementUiKt.timerSetupScreen(viewModel, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                AchievementUiKt.sessionScreen(viewModel, composer2, changed);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                AchievementUiKt.sessionStatus(viewModel, composer3, changed);
                break;
        }
        return unit;
    }
}
