/*
 * Wraps a fixed choice among thirty no-argument composable calls as a Kotlin Function2 that takes
 * a Composer and an Integer. The selector is set once at construction and is final, so one
 * instance always makes the same call. Each invoke casts the first argument to Composer and builds
 * changed flags from the constant 1 through updateChangedFlags. It then hands both to the chosen
 * static method and returns Unit.INSTANCE.
 */
package app.focus;

import app.badge.BadgeImage;
import app.breath.BreathUi;
import app.dialog2.AppHelpers;
import app.invite.ComposeHelpers;
import app.journey.DayScreenKt;
import app.lifereset.ui.LifeResetScreensKt;
import app.login.LoginScreenKt;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import io.sentry.config.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ActionDispatcher implements Function2 {
    /**
     * Selector read by invoke. The values 0 to 28 pick an explicit case, and every other value
     * (29, any negative number, anything above 29) falls through to the default branch.
     */
    public final int kind;

    /**
     * The selector comes from the second argument. For example, new ActionDispatcher(0, 3) later
     * calls DayScreenKt.ExerciseTypeList, and new ActionDispatcher(0, 40) calls
     * TierColors.PreviewTierDark.
     */
    public ActionDispatcher(int i, int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = 1;
        // Cases run in blocks per target class: 0 to 2 LoginScreenKt, 3 to 5 DayScreenKt, 6 to 8
        // LifeResetScreensKt, 9 to 11 AppHelpers, 12 to 14 a_2, 15 to 17 BadgeImage, 18 to 21
        // AppUtils, 22 to 25 BreathUi and 26 to 28 ComposeHelpers. A new target needs a new case
        // number, because the default already absorbs every unlisted value.
        switch (this.kind) {
            case 0:
                // Every branch computes the flags the same way, as updateChangedFlags(1), just
                // before the call. Each target therefore receives identical flags whichever kind
                // is chosen.
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginScreenKt.semiPreview(composer, i);
                return Unit.INSTANCE;
            case 1:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginScreenKt.brutalistPreview(composer, i);
                return Unit.INSTANCE;
            case 2:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginScreenKt.Preview(composer, i);
                return Unit.INSTANCE;
            case 3:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                DayScreenKt.ExerciseTypeList(composer, i);
                return Unit.INSTANCE;
            case 4:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                DayScreenKt.BenchSection(composer, i);
                return Unit.INSTANCE;
            case 5:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                DayScreenKt.ExerciseTypeButtons(composer, i);
                return Unit.INSTANCE;
            case 6:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                LifeResetScreensKt.PreviewBrutalistOutline(composer, i);
                return Unit.INSTANCE;
            case 7:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                LifeResetScreensKt.PreviewBrutalistCard(composer, i);
                return Unit.INSTANCE;
            case 8:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                LifeResetScreensKt.PreviewSemiCard(composer, i);
                return Unit.INSTANCE;
            case 9:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.previewCardOutlined(composer, i);
                return Unit.INSTANCE;
            case 10:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.previewCardFilled(composer, i);
                return Unit.INSTANCE;
            case 11:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.previewCardElevated(composer, i);
                return Unit.INSTANCE;
            case 12:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 12, 13 and 14 map to a_2's v, u and w respectively, not in letter order.
                a_2.v(composer, i);
                return Unit.INSTANCE;
            case 13:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                a_2.u(composer, i);
                return Unit.INSTANCE;
            case 14:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                a_2.w(composer, i);
                return Unit.INSTANCE;
            case 15:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                BadgeImage.previewA(composer, i);
                return Unit.INSTANCE;
            case 16:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                BadgeImage.previewB(composer, i);
                return Unit.INSTANCE;
            case 17:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                BadgeImage.previewC(composer, i);
                return Unit.INSTANCE;
            case 18:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                // AppUtils and BreathUi each take four kinds, 18 to 21 and 22 to 25; every other
                // target takes three.
                AppUtils.previewBrutalistAlt(composer, i);
                return Unit.INSTANCE;
            case 19:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.previewBrutalistOn(composer, i);
                return Unit.INSTANCE;
            case 20:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.previewSemi(composer, i);
                return Unit.INSTANCE;
            case 21:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.previewBrutalistOff(composer, i);
                return Unit.INSTANCE;
            case 22:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                BreathUi.showDivider(composer, i);
                return Unit.INSTANCE;
            case 23:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                BreathUi.previewBrutalistStyle(composer, i);
                return Unit.INSTANCE;
            case 24:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                BreathUi.showSemiDivider(composer, i);
                return Unit.INSTANCE;
            case 25:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                BreathUi.SchedulePreview(composer, i);
                return Unit.INSTANCE;
            case 26:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.previewBrutalistLight(composer, i);
                return Unit.INSTANCE;
            case 27:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.previewBrutalistSemi(composer, i);
                return Unit.INSTANCE;
            case 28:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.previewBrutalistDark(composer, i);
                return Unit.INSTANCE;
            // Reached for kind 29 and for any value outside 0 to 28. An out-of-range selector
            // therefore still calls TierColors.PreviewTierDark instead of throwing.
            default:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                TierColors.PreviewTierDark(composer, i);
                return Unit.INSTANCE;
        }
    }
}
