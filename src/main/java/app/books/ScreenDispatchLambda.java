/*
 * Wraps a single int index in a Function2 so that many different no-argument preview composables
 * can share one class. The constructor records the index, and each invoke reads it and calls the
 * matching static function with the supplied composer. The index is final, so a given instance
 * always calls the same function.
 */
package app.books;

import app.dispatch.AppUtil;
import app.login.LoginScreenKt;
import app.journey.DayScreenKt;
import app.lifereset.ui.LifeResetScreensKt;
import app.mood.EntrySuggestionComposables;
import app.ui.AppHelpers;
import app.ui.habit.DayComposables;
import app.ui7.RitualComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of thirty preview screens chosen by the stored index. Every branch passes only the
 * composer and RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ScreenDispatchLambda implements Function2 {
    public final int screen;
    /**
     * Only screen is kept. The first int is accepted but ignored, so two instances that differ
     * only in that argument behave the same.
     */
    public ScreenDispatchLambda(int _unused, int screen) {
        this.screen = screen;
    }

    public final Object invoke(Object first, Object second) {
        // The Integer in second is cast and null-checked through getClass but never read. The
        // caller's changed value therefore has no effect on the branch chosen or on the flags each
        // preview receives.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int selector = this.screen;
        // Indexes 0 to 28 each have their own case. Any other value, such as 29, 35 or -1, falls
        // to the default branch, so no index throws, and every out-of-range value draws the same
        // preview as 29.
        switch (selector) {
            case 0 -> DayComposables.DayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 1 -> DayComposables.DayPreviewVariant(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 2 -> DayComposables.DayPreviewAlternate(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 3 -> AppHelpers.previewBrutalist(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 4 -> AppHelpers.ThemePreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 5 -> AppHelpers.showSemiIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 6 -> AppUtil.PreviewBrutalistLightAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 7 -> AppUtil.ShowSpinner(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 8 -> AppUtil.PreviewBrutalistDarkAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 9 -> EntrySuggestionComposables.EntrySuggestionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 10 -> EntrySuggestionComposables.EntrySuggestionPreviewVariant(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 11 -> EntrySuggestionComposables.EntrySuggestionPreviewAlternate(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 12 -> EntrySuggestionComposables.EntrySuggestionPreviewExtended(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 13 -> android.support.v4.media.session.b_2.Q(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 14 -> android.support.v4.media.session.b_2.R(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 15 -> android.support.v4.media.session.b_2.P(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            // Case 16 returns to AppHelpers after the three b_2 cases, so owner classes do not
            // follow index order. Check the case itself before moving or renumbering a preview.
            case 16 -> AppHelpers.welcomingTaskCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 17 -> LoginScreenKt.brutalistPreviewLight(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 18 -> LoginScreenKt.semiBrutalistPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 19 -> LoginScreenKt.brutalistPreviewDark(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 20 -> DayScreenKt.PreviewDisabledTheme(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 21 -> DayScreenKt.PreviewTheme(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 22 -> DayScreenKt.PreviewSemiTheme(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 23 -> LifeResetScreensKt.PreviewBrutalistTier(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 24 -> LifeResetScreensKt.PreviewBrutalistSelected(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 25 -> LifeResetScreensKt.PreviewBrutalistIdle(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 26 -> AppUtil.TimerText(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 27 -> RitualComposables.RitualPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            case 28 -> DayScreenKt.DayScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            default -> DayScreenKt.DayScreenPreviewAlternate(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        }
        return Unit.INSTANCE;
    }
}
