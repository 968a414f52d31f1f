package app.hardmode.ui;

import app.dispatch.AppUtil;
import app.onboarding3.NotificationScreenKt;
import app.streak.QuestActivationUi;
import app.ui8.OnboardingScreens;
import app.ui8.SearchActions;
import nr.Function0;
import nr.Function2;
import w2.Composer;
import w2.b_2;
import yq.Unit;

/**
 * kind picks which of five dialogs gets first and second. Any kind above 3 shows ChooseItContent.
 */
public final class ThemeRouter implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public ThemeRouter(Function0 first, Function0 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Number) changedArg).intValue();
                AppUtil.ExitHardModeDialog(this.first, this.second, (Composer) composerArg, b_2.H(1));
                return Unit.a;
            case 1:
                ((Number) changedArg).intValue();
                // This route alone passes b_2.H(55); the others pass b_2.H(1).
                SearchActions.f(this.first, this.second, (Composer) composerArg, b_2.H(55));
                return Unit.a;
            case 2:
                ((Number) changedArg).intValue();
                QuestActivationUi.showQuestDialog(this.first, this.second, (Composer) composerArg, b_2.H(1));
                return Unit.a;
            case 3:
                ((Number) changedArg).intValue();
                OnboardingScreens.showVerifiedTaskCard(this.first, this.second, (Composer) composerArg, b_2.H(1));
                return Unit.a;
            default:
                ((Number) changedArg).intValue();
                NotificationScreenKt.ChooseItContent(this.first, this.second, (Composer) composerArg, b_2.H(1));
                return Unit.a;
        }
    }
}
