/*
 * Bundles many small Compose callbacks into one Function2 class, and the kind field picks which
 * callback runs. Most kinds take the Composer from the first argument, run one fixed composable
 * with the constant flags 1 passed through updateChangedFlags, and return Unit. Kind 6 returns
 * either a non-empty map or null, and kind 21 returns a three-element list read from a PagerState.
 * The only state an instance holds is kind, so one instance per kind can serve any number of
 * calls.
 */
package app.onboarding3;

import java.util.Map;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ActionLambda implements Function2 {
    /**
     * Set once in the constructor. Values 0 to 28 each match a case below; every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch except 6 and 21 casts obj to Composer and needs obj2 to be an Integer. The
        // getClass call only forces that cast: a null obj2 throws NullPointerException and a
        // non-Integer throws ClassCastException. The Integer's value is never read.
        switch (this.kind) {
            // Kinds 0 and 1 call composables outside the app.ui8 package. They follow the same
            // pattern as the other composable kinds: the Composer comes from obj and the flags
            // value is the constant 1.
            case 0:
                Composer applier = (Composer) obj;
                ((Integer) obj2).getClass();
                StoryScreens.colorDot(applier, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer applier2 = (Composer) obj;
                ((Integer) obj2).getClass();
                zq.DateBottomSheet.Preview(applier2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 2 to 5 all call into ScreensKt2 and differ only in which composable they run.
            // A new composable kind needs its own case number and the same Composer cast, Integer
            // cast and flags.
            case 2:
                Composer applier3 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt2.DefaultStatePreview(applier3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer applier4 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt2.CompactStatePreview(applier4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer applier5 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt2.PlaceholderScreen(applier5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer applier6 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt2.LoadingScreen(applier6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 6 never reads obj and does not cast it to Composer. obj2 must be a y1.w0, or
            // the cast throws ClassCastException.
            case 6:
                Map wishlists = ((y1.w0) obj2).a();
                // An empty map comes back as null instead, so callers see either null or a map
                // with at least one entry.
                if (wishlists.isEmpty()) {
                    return null;
                }
                return wishlists;
            // Kinds 7 to 9 call ComposeHelpersKt2, and each draws one fixed composable with no
            // arguments beyond the Composer and flags.
            case 7:
                Composer applier7 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeHelpersKt2.mainTierBadges(applier7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer applier8 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeHelpersKt2.allTierBadges(applier8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer applier9 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeHelpersKt2.topTierBadges(applier9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 10 to 13 call ComposeUtils. As with every composable kind, the Integer in obj2
            // only has to be present and of the right type.
            case 10:
                Composer applier10 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeUtils.seasonWallpaperSection(applier10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer applier11 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeUtils.seasonWallpaperSectionPreview(applier11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer applier12 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeUtils.seasonWallpaperSectionLarge(applier12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer applier13 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeUtils.fillContent(applier13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 14 to 16 draw DebugMenuBase sections, and kind 17 draws
            // UserDialogsExtra.Preview, all with the same constant flags.
            case 14:
                Composer applier14 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.DebugMenuBase.FirstTaskNudgeSection(applier14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer applier15 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.DebugMenuBase.MorningRitualVariantSection(applier15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer applier16 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.DebugMenuBase.WelcomeSection(applier16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                Composer applier17 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.UserDialogsExtra.Preview(applier17, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 18 to 20 call three ScreensKt sections in turn, using the same Composer and
            // flags pattern.
            case 18:
                Composer applier18 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt.tikTokEventsSection(applier18, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                Composer applier19 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt.facebookEventsSection(applier19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer applier20 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt.sentryTestingSection(applier20, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                // Builds exactly three values in fixed positions: state.k() first, then the value
                // passed through coerceInFloat with bounds -0.5 and 0.5, then state.m(). obj is
                // ignored. Reordering the entries changes what CollectionsKt.listOf receives.
                Object[] values = new Object[3];
                // obj2 must be a PagerState, or the cast throws ClassCastException before the
                // array is filled.
                PagerState state = (PagerState) obj2;
                values[0] = state.k();
                // Example: a stored float of 0.8 becomes 0.5, -0.7 becomes -0.5, and 0.2 passes
                // through unchanged.
                values[1] = RangesKt.coerceIn(((MutableFloatState) state.d.d).getFloatValue(), -0.5f, 0.5f);
                values[2] = state.m();
                // Unlike the composable kinds, this kind returns a new three-element list, not
                // Unit.
                return CollectionsKt.listOf(values);
            // Kind 22 is the only branch that calls into app.empathy.ui. It uses the same Composer
            // and flags pattern as the others.
            case 22:
                Composer applier21 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.empathy.ui.WheelScreenKt.ProfileHeader(applier21, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 23 to 25 call GoalComponents, kind 26 calls FeedbackScreens, and kinds 27 and
            // 28 draw the primary and secondary button previews.
            case 23:
                Composer applier22 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.GoalComponents.settingsItem(applier22, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                Composer applier23 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.GoalComponents.PlaybackControlsPreview(applier23, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                Composer applier24 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.GoalComponents.settingsItemEnabled(applier24, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer applier25 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.FeedbackScreens.SignInButtonsPreview(applier25, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer applier26 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.CyvaRoUiKt.PreviewPrimaryButton(applier26, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer applier27 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.CyvaRoUiKt.PreviewSecondaryButton(applier27, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any kind not matched above draws the brutalist button preview, so an out-of-range
            // kind still renders something instead of failing.
            default:
                Composer applier28 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.ui8.CyvaRoUiKt.PreviewBrutalistButton(applier28, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ActionLambda(int ignored, int kind) {
        this.kind = kind;
    }
}
