/*
 * Adapts thirty parameterless preview composables to the two-argument lambda shape. The
 * constructor fixes only a kind, and invoke casts its first argument to ComposeContext and renders
 * the one preview that kind selects. No other state is kept, so one instance always draws the same
 * preview, and every branch returns Unit.INSTANCE.
 */
package app.mood2;

import app.badge.BadgeImage;
import app.breath.BreathUi;
import kotlin.Unit;
import app.compose.ComposeContext;
import app.functions.Lambda2;
import app.invite.ComposeHelpers;
import app.quote.ui.AuthScreens;
import executors.TextUnits;
import app.ui7.RitualComposables;
import app.util.AppUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ClickDispatchAction implements Lambda2 {
    /**
     * Read only by invoke. Values 0 through 28 each map to one preview, and every other value,
     * including negatives and 29 or more, reaches the default branch.
     */
    public final int kind;

    public ClickDispatchAction(int ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // A caller that passes anything other than a ComposeContext gets a ClassCastException
        // before any preview is drawn.
        ComposeContext p0 = (ComposeContext) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Kinds 0 through 4 render the five BadgeImage previews in letter order, A to E.
                // Each call here and below passes updateChangedFlags(1) as its changed-flags
                // argument.
                BadgeImage.previewBadgeA(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                BadgeImage.previewBadgeB(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                BadgeImage.previewBadgeC(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                BadgeImage.previewBadgeD(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                BadgeImage.previewBadgeE(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 through 7 render the ProgressionOptions selector previews.
                ProgressionOptions.previewGradualSelector(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ProgressionOptions.previewSemiSelector(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ProgressionOptions.previewOptionSelectors(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 through 10 render the three AppUtils screens: schedule editors, metrics
                // preview and schedule summary.
                AppUtils.showScheduleEditors(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                AppUtils.MetricsPreview(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                AppUtils.showScheduleSummary(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 through 14 render the BreathUi header, caption, body and logo previews.
                BreathUi.previewBrutalistHeader(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                BreathUi.previewBrutalistCaption(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                BreathUi.previewBrutalistBody(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                BreathUi.previewBrutalistLogo(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 through 17 render the ComposeHelpers content previews in semi dark,
                // brutalist light and brutalist dark variants.
                ComposeHelpers.PreviewSemiDarkContent(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                ComposeHelpers.PreviewBrutalistLightContent(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                ComposeHelpers.PreviewBrutalistDarkContent(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 through 20 render the RitualComposables previews.
                RitualComposables.PreviewSemiBrutalist(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                RitualComposables.PreviewBrutalistEnabled(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                RitualComposables.PreviewBrutalistDisabled(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 through 23 render TextUnits previews A, B and C.
                TextUnits.previewTextUnitsA(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                TextUnits.previewTextUnitsB(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                TextUnits.previewTextUnitsC(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 through 26 render the FeedbackScreensKt previews in this order:
                // brutalist dark, semi dark, then brutalist light.
                FeedbackScreensKt.PreviewBrutalistDark(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                FeedbackScreensKt.PreviewSemiDark(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                FeedbackScreensKt.PreviewBrutalistLight(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                // Kinds 27 and 28 render the outlined and filled brutalist AuthScreens previews.
                AuthScreens.previewBrutalistOutlined(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                AuthScreens.previewBrutalistFilled(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Every kind not matched above renders previewSemiFilled, not only 29. An
                // out-of-range kind therefore draws this preview rather than failing.
                AuthScreens.previewSemiFilled(p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
