/*
 * Composable body that renders one fixed screen, chosen by the screenIndex captured at
 * construction. Each index from 0 to 28 maps to its own composable function, and any other value
 * falls to ShareInvitePreview. Every branch hands the composer on together with a change mask
 * taken from RecomposeScopeImplKt.updateChangedFlags, then returns Unit. Nothing else is rendered.
 */
package app.ui.compose;

import app.dispatch.AppUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
    /**
     * Decides the branch on every invocation; because it is final, a given instance always draws
     * the same screen.
     */
    public final int screenIndex;

    public ScreenDispatchLambda(int ignored, int screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The branch depends only on screenIndex, not on the change mask passed in as p2. Adding a
        // screen means adding a case before default, because any unmatched index renders the
        // default screen.
        switch (this.screenIndex) {
            // Index 0 draws AppUtil.SectionDivider, the only AppUtil call in this dispatcher.
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtil.SectionDivider(composer, changed);
                return Unit.INSTANCE;
            }
            // Indexes 1 to 4 call four functions on DayScreenKt, in this order:
            // previewBrutalistAlt, previewBrutalist, previewHabitCards, previewSemi.
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.journey.DayScreenKt.previewBrutalistAlt(composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.journey.DayScreenKt.previewBrutalist(composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.journey.DayScreenKt.previewHabitCards(composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.journey.DayScreenKt.previewSemi(composer, changed);
                return Unit.INSTANCE;
            }
            // Indexes 5 to 7 call LifeResetScreensKt for the TikTok share, option sheet and
            // Instagram share functions.
            case 5: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.lifereset.ui.LifeResetScreensKt.previewTikTokShare(composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.lifereset.ui.LifeResetScreensKt.previewOptionSheet(composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.lifereset.ui.LifeResetScreensKt.previewInstagramShare(composer, changed);
                return Unit.INSTANCE;
            }
            // Indexes 8 and 9 call the first and second functions on PledgeComponents.
            case 8: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                pledge.PledgeComponents.previewPledgeFirst(composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                pledge.PledgeComponents.previewPledgeSecond(composer, changed);
                return Unit.INSTANCE;
            }
            // Indexes 10 and 11 call the switch-on and switch-off functions on AppHelpers.
            case 10: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.dialog2.AppHelpers.previewSwitchOn(composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.dialog2.AppHelpers.previewSwitchOff(composer, changed);
                return Unit.INSTANCE;
            }
            // Indexes 12 to 17 call six functions on a_2 in the order e, d, f, i, h, g, which does
            // not follow the alphabet, so check the table before reordering.
            case 12: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                io.sentry.config.a_2.e(composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                io.sentry.config.a_2.d(composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                io.sentry.config.a_2.f(composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                io.sentry.config.a_2.i(composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                io.sentry.config.a_2.h(composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                io.sentry.config.a_2.g(composer, changed);
                return Unit.INSTANCE;
            }
            // Indexes 18 and 19 call the two BadgeImage functions, the base one first and then the
            // variant.
            case 18: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                badge.BadgeImage.previewBadgeImage(composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                badge.BadgeImage.previewBadgeImageVariant(composer, changed);
                return Unit.INSTANCE;
            }
            // Indexes 20 to 25 call the AppUtils metric functions in the order D, K, M, I, B, G.
            case 20: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.util.AppUtils.previewMetricD(composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.util.AppUtils.previewMetricK(composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.util.AppUtils.previewMetricM(composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.util.AppUtils.previewMetricI(composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.util.AppUtils.previewMetricB(composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.util.AppUtils.previewMetricG(composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                // The only branch that starts from 7 instead of 1 before updateChangedFlags; every
                // other branch starts from 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                app.util.AppUtils.avatarFrameTabs(composer, changed);
                return Unit.INSTANCE;
            }
            // Indexes 27 and 28 draw the light and dark share-invite functions on BreathUi.
            case 27: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.breath.BreathUi.ShareInviteLightPreview(composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.breath.BreathUi.ShareInviteDarkPreview(composer, changed);
                return Unit.INSTANCE;
            }
            // Catches index 29, negative indexes and anything above 29, all of which draw the
            // plain ShareInvitePreview.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.breath.BreathUi.ShareInvitePreview(composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
