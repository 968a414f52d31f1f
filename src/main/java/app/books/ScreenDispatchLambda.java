package app.books;

import app.dispatch.AppUtil;
import app.login.LoginScreenKt;
import app.journey.DayScreenKt;
import app.lifereset.ui.LifeResetScreensKt;
import app.mood.EntrySuggestionComposables;
import app.ui.AppHelpers;
import app.ui.habit.DayComposables;
import app.ui7.RitualComposables;

/**
 * Draws one of thirty preview screens chosen by the stored index. Every branch passes only the
 * composer and w2.b_2.H(1).
 */
public final class ScreenDispatchLambda implements nr.n_2 {
    public final int screen;
    /**
     * The first parameter is discarded, so only screen decides what invoke draws.
     */
    public ScreenDispatchLambda(int _unused, int screen) {
        this.screen = screen;
    }

    public final Object invoke(Object first, Object second) {
        w2.n_2 composer = (w2.n_2) first;
        ((Integer) second).getClass();
        int selector = this.screen;
        // Indexes 0 to 28 map to fixed screens. 29 and any other value, negatives included, fall
        // to DayScreenPreviewAlternate. Reordering cases changes which screen an existing index
        // shows.
        switch (selector) {
            case 0 -> DayComposables.DayPreview(composer, w2.b_2.H(1));
            case 1 -> DayComposables.DayPreviewVariant(composer, w2.b_2.H(1));
            case 2 -> DayComposables.DayPreviewAlternate(composer, w2.b_2.H(1));
            case 3 -> AppHelpers.previewBrutalist(composer, w2.b_2.H(1));
            case 4 -> AppHelpers.ThemePreview(composer, w2.b_2.H(1));
            case 5 -> AppHelpers.showSemiIndicator(composer, w2.b_2.H(1));
            case 6 -> AppUtil.PreviewBrutalistLightAlt(composer, w2.b_2.H(1));
            case 7 -> AppUtil.ShowSpinner(composer, w2.b_2.H(1));
            case 8 -> AppUtil.PreviewBrutalistDarkAlt(composer, w2.b_2.H(1));
            case 9 -> EntrySuggestionComposables.EntrySuggestionPreview(composer, w2.b_2.H(1));
            case 10 -> EntrySuggestionComposables.EntrySuggestionPreviewVariant(composer, w2.b_2.H(1));
            case 11 -> EntrySuggestionComposables.EntrySuggestionPreviewAlternate(composer, w2.b_2.H(1));
            case 12 -> EntrySuggestionComposables.EntrySuggestionPreviewExtended(composer, w2.b_2.H(1));
            case 13 -> android.support.v4.media.session.b_2.Q(composer, w2.b_2.H(1));
            case 14 -> android.support.v4.media.session.b_2.R(composer, w2.b_2.H(1));
            case 15 -> android.support.v4.media.session.b_2.P(composer, w2.b_2.H(1));
            case 16 -> AppHelpers.welcomingTaskCard(composer, w2.b_2.H(1));
            case 17 -> LoginScreenKt.brutalistPreviewLight(composer, w2.b_2.H(1));
            case 18 -> LoginScreenKt.semiBrutalistPreview(composer, w2.b_2.H(1));
            case 19 -> LoginScreenKt.brutalistPreviewDark(composer, w2.b_2.H(1));
            case 20 -> DayScreenKt.PreviewDisabledTheme(composer, w2.b_2.H(1));
            case 21 -> DayScreenKt.PreviewTheme(composer, w2.b_2.H(1));
            case 22 -> DayScreenKt.PreviewSemiTheme(composer, w2.b_2.H(1));
            case 23 -> LifeResetScreensKt.PreviewBrutalistTier(composer, w2.b_2.H(1));
            case 24 -> LifeResetScreensKt.PreviewBrutalistSelected(composer, w2.b_2.H(1));
            case 25 -> LifeResetScreensKt.PreviewBrutalistIdle(composer, w2.b_2.H(1));
            case 26 -> AppUtil.TimerText(composer, w2.b_2.H(1));
            case 27 -> RitualComposables.RitualPreview(composer, w2.b_2.H(1));
            case 28 -> DayScreenKt.DayScreenPreview(composer, w2.b_2.H(1));
            default -> DayScreenKt.DayScreenPreviewAlternate(composer, w2.b_2.H(1));
        }
        return yq.c0_2.a;
    }
}
