/*
 * Picks one of five Compose targets by kind and renders it, when invoked with a Composer and a
 * changed value, using the two stored Function0 callbacks. kind 0 shows
 * AppUtil.ExitHardModeDialog, 1 shows SearchActions.f, 2 shows QuestActivationUi.showQuestDialog,
 * 3 shows OnboardingScreens.showVerifiedTaskCard, and any other value shows
 * NotificationScreenKt.ChooseItContent. first and second are always passed in that order. Which
 * one acts as confirm or dismiss depends on the target.
 */
package app.hardmode.ui;

import app.dispatch.AppUtil;
import app.onboarding3.NotificationScreenKt;
import app.streak.QuestActivationUi;
import app.ui8.OnboardingScreens;
import app.ui8.SearchActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemeRouter implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    /**
     * changed is dropped and kind comes last. Both are int, so swapping them at a call site
     * compiles yet selects a different screen.
     */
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
                AppUtil.ExitHardModeDialog(this.first, this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) changedArg).intValue();
                // This route alone passes RecomposeScopeImplKt.updateChangedFlags(55); the others pass RecomposeScopeImplKt.updateChangedFlags(1).
                SearchActions.f(this.first, this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            case 2:
                ((Number) changedArg).intValue();
                QuestActivationUi.showQuestDialog(this.first, this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ((Number) changedArg).intValue();
                OnboardingScreens.showVerifiedTaskCard(this.first, this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 3, negatives included.
            default:
                ((Number) changedArg).intValue();
                NotificationScreenKt.ChooseItContent(this.first, this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
