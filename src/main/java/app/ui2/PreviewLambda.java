/*
 * Routes a stored Modifier to one of nine composables from several screens, using caseIndex to
 * pick the target. The two-argument constructor always picks case 7, ReduceScreenTimeCard. The
 * three-argument constructor takes the case from its caller. invoke casts its first argument to
 * Composer, passes the modifier and a flags value made by updateChangedFlags, and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.alarm.MeditationScreenKt;
import app.dispatch.AppUtil;
import app.invite.ComposeHelpers;
import app.onboarding.ProgramStyle;
import app.ui8.AchievementUiKt;
import app.ui8.FeedbackScreens;
import app.ui8.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class PreviewLambda implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;

    /**
     * Fixes caseIndex at 7, so an instance built this way always renders
     * ScreenComposables.ReduceScreenTimeCard.
     */
    public PreviewLambda(Modifier modifier, int i) {
        this.caseIndex = 7;
        ProgramStyle programStyle = ProgramStyle.ORIGINAL;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        // Cases 0, 1, 4 and 5 pass updateChangedFlags(1). Cases 2, 3, 6, 7 and the default pass
        // updateChangedFlags(7), so moving a target to a different case can change the flags it
        // receives.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.animateHardModePulse(modifier, composer, flags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeckScreenKt.CardPlaceholder(modifier, composer, flags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeHelpers.tierBadgeList(modifier, composer, flags);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                AppUtil.MediaPrivacyNotice(modifier, composer, flags);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AchievementUiKt.CountdownBanner(modifier, composer, flags);
                return unit;
            }
            // Makes the same CountdownBanner call as case 4, so index 4 and index 5 give the same
            // output.
            case 5: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AchievementUiKt.CountdownBanner(modifier, composer, flags);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                FeedbackScreens.showGradientDivider(modifier, composer, flags);
                return unit;
            }
            case 7: {
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenComposables.ReduceScreenTimeCard(modifier, composer, flags);
                return unit;
            }
            // Taken for index 8 and for any unmatched value, and renders
            // MeditationScreenKt.PeacefulFocusHeader.
            default: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                MeditationScreenKt.PeacefulFocusHeader(modifier, composer, flags);
                return unit;
            }
        }
    }

    /**
     * General form: caseIndex 0 to 7 picks a specific composable, and any other value reaches the
     * default PeacefulFocusHeader branch.
     */
    public PreviewLambda(Modifier modifier, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
    }
}
