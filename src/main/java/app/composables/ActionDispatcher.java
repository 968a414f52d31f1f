/*
 * Restarts one of thirty preview composables that take no captured arguments. The constructor
 * stores a selector, and invoke() casts its first argument to a Composer and switches on that
 * selector to call the matching preview with that Composer. Because nothing else is captured,
 * every call passes the same fixed flags value, updateChangedFlags(1). The second invoke()
 * argument is unboxed as a Number and its value is discarded, and every path returns
 * Unit.INSTANCE.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.badges.BadgeImage;
import app.breath.BreathUi;
import app.invite.ComposeHelpers;
import app.quote.ui.AuthScreens;
import app.screens.AffirmationScreens;
import app.ui.shared.UiHelpersKt;
import app.ui7.RitualComposables;
import executors.TextUnits;
import app.util.AppUtils;
import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The only state is the selector, so two instances built with the same selector behave the same
 * way.
 */
public final class ActionDispatcher implements Function2 {
    // Selects which preview composable invoke() restarts.
    public final int classId;

    /**
     * Only the second argument is kept and the first int is discarded, so callers choose the
     * target through i2 alone. For example, new ActionDispatcher(5, 8) and new ActionDispatcher(0,
     * 8) both restart BreathUi.previewSemiLight.
     */
    public ActionDispatcher(int i, int i2) {
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the caller passes anything other than a Composer,
        // before any branch runs.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Selector values 0 through 28 map one-to-one to the cases below, and every other int,
        // negative ones included, falls to the default branch.
        switch (this.classId) {
            case 0:
                // The constant 1 sets only the lowest bit of the value handed to
                // updateChangedFlags, because there are no captured arguments whose change bits
                // need carrying over.
                a_2.E(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                BadgeImage.previewBadgeM(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                BadgeImage.previewBadgeN(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                BadgeImage.previewBadgeL(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                AppUtils.previewSections(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                AppUtils.previewUtilsR(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                AppUtils.HelpPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                AppUtils.ButtonRowPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                BreathUi.previewSemiLight(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                BreathUi.previewBrutalistLight(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                BreathUi.previewBrutalistDark(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11:
                ComposeHelpers.PreviewSemiDark(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                ComposeHelpers.PreviewBrutalistLight(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                ComposeHelpers.PreviewBrutalistDark(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                RitualComposables.BrutalistSurfacePreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                RitualComposables.BrutalistOutlinePreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 16:
                RitualComposables.SemiBrutalistPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 17:
                TextUnits.previewTextUnitsV(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 18:
                TextUnits.previewTextUnitsT(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                TextUnits.previewTextUnitsU(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                AuthScreens.previewBrutalistSwitchOn(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 21:
                AuthScreens.previewSemiSwitchOn(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 22:
                AuthScreens.previewBrutalistSwitchOff(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                UiHelpersKt.PreviewBrutalistButtonTwo(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 24:
                UiHelpersKt.PreviewSemiButton(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                UiHelpersKt.PreviewBrutalistButtonOne(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 26:
                AffirmationScreens.PullDayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 27:
                AffirmationScreens.PushDayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 28:
                AffirmationScreens.PushDayPreview2(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Reached for selector 29 and for any value outside 0..28; for example, -1 and 100
            // both render NewSessionPreview. An out-of-range selector therefore never throws but
            // shows this preview.
            default:
                AffirmationScreens.NewSessionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
