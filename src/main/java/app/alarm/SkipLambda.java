package app.alarm;

import app.ui8.AchievementUiKt;

/**
 * Re-invokes one pomodoro screen with the stored view model: 0 for timer setup, 1 for the session
 * screen, any other value for session status.
 */
public final class SkipLambda implements nr.n_2 {
    public final int variant;
    public final PomodoroViewModel content;
    public final int index;

    public SkipLambda(PomodoroViewModel pomodoroViewModel, int i, int i2) {
        this.variant = i2;
        this.content = pomodoroViewModel;
        this.index = i;
    }

    @Override // nr.n_2
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        yq.c0_2 unit = yq.c0_2.a;
        int i = this.variant;
        PomodoroViewModel viewModel = this.content;
        switch (i) {
            case 0:
                w2.n_2 composer = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                // index | 1 sets the lowest bit before H; for example 2 becomes 3.
                changed = w2.b_2.H(this.index | 1);
                AchievementUiKt.timerSetupScreen(viewModel, composer, changed);
                break;
            case 1:
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                changed = w2.b_2.H(this.index | 1);
                AchievementUiKt.sessionScreen(viewModel, composer2, changed);
                break;
            default:
                w2.n_2 composer3 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                changed = w2.b_2.H(this.index | 1);
                AchievementUiKt.sessionStatus(viewModel, composer3, changed);
                break;
        }
        return unit;
    }
}
