package app.onboarding3;

import java.util.Map;

import w2.b1_2;

/**
 * Dispatches on kind to one composable call per branch. Kinds 6 and 21 instead read obj2 and
 * return a computed value. Any kind outside 0 to 28 falls to the default branch,
 * PreviewBrutalistButton.
 */
public final class ActionLambda implements nr.n_2 {
    public final int kind;

    /**
     * kind is final, so each instance always takes the same branch of invoke.
     */
    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch except 6 and 21 casts obj to w2.n_2 and needs obj2 to be an Integer. The
        // getClass call only forces that cast: a null obj2 throws NullPointerException and a
        // non-Integer throws ClassCastException. The Integer's value is never read.
        switch (this.kind) {
            case 0:
                w2.n_2 applier = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                StoryScreens.colorDot(applier, w2.b_2.H(1));
                return yq.c0_2.a;
            case 1:
                w2.n_2 applier2 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                zq.DateBottomSheet.Preview(applier2, w2.b_2.H(1));
                return yq.c0_2.a;
            case 2:
                w2.n_2 applier3 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt2.DefaultStatePreview(applier3, w2.b_2.H(1));
                return yq.c0_2.a;
            case 3:
                w2.n_2 applier4 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt2.CompactStatePreview(applier4, w2.b_2.H(1));
                return yq.c0_2.a;
            case 4:
                w2.n_2 applier5 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt2.PlaceholderScreen(applier5, w2.b_2.H(1));
                return yq.c0_2.a;
            case 5:
                w2.n_2 applier6 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt2.LoadingScreen(applier6, w2.b_2.H(1));
                return yq.c0_2.a;
            case 6:
                // obj is ignored here. An empty map is returned as null rather than as the map
                // itself, so callers have to treat null as no entries.
                Map wishlists = ((y1.w0) obj2).a();
                if (wishlists.isEmpty()) {
                    return null;
                }
                return wishlists;
            case 7:
                w2.n_2 applier7 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeHelpersKt2.mainTierBadges(applier7, w2.b_2.H(1));
                return yq.c0_2.a;
            case 8:
                w2.n_2 applier8 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeHelpersKt2.allTierBadges(applier8, w2.b_2.H(1));
                return yq.c0_2.a;
            case 9:
                w2.n_2 applier9 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeHelpersKt2.topTierBadges(applier9, w2.b_2.H(1));
                return yq.c0_2.a;
            case 10:
                w2.n_2 applier10 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeUtils.seasonWallpaperSection(applier10, w2.b_2.H(1));
                return yq.c0_2.a;
            case 11:
                w2.n_2 applier11 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeUtils.seasonWallpaperSectionPreview(applier11, w2.b_2.H(1));
                return yq.c0_2.a;
            case 12:
                w2.n_2 applier12 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeUtils.seasonWallpaperSectionLarge(applier12, w2.b_2.H(1));
                return yq.c0_2.a;
            case 13:
                w2.n_2 applier13 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ComposeUtils.fillContent(applier13, w2.b_2.H(1));
                return yq.c0_2.a;
            case 14:
                w2.n_2 applier14 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.DebugMenuBase.FirstTaskNudgeSection(applier14, w2.b_2.H(1));
                return yq.c0_2.a;
            case 15:
                w2.n_2 applier15 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.DebugMenuBase.MorningRitualVariantSection(applier15, w2.b_2.H(1));
                return yq.c0_2.a;
            case 16:
                w2.n_2 applier16 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.DebugMenuBase.WelcomeSection(applier16, w2.b_2.H(1));
                return yq.c0_2.a;
            case 17:
                w2.n_2 applier17 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.UserDialogsExtra.Preview(applier17, w2.b_2.H(1));
                return yq.c0_2.a;
            case 18:
                w2.n_2 applier18 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt.tikTokEventsSection(applier18, w2.b_2.H(1));
                return yq.c0_2.a;
            case 19:
                w2.n_2 applier19 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt.facebookEventsSection(applier19, w2.b_2.H(1));
                return yq.c0_2.a;
            case 20:
                w2.n_2 applier20 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.ScreensKt.sentryTestingSection(applier20, w2.b_2.H(1));
                return yq.c0_2.a;
            case 21:
                // Builds exactly three values in fixed positions: state.k() first, then the value
                // passed through coerceInFloat with bounds -0.5 and 0.5, then state.m(). obj is
                // ignored. Reordering the entries changes what zq.o_2.G receives.
                Object[] values = new Object[3];
                z1.b_2 state = (z1.b_2) obj2;
                values[0] = state.k();
                values[1] = app.ui8.CyvaRoUiKt.coerceInFloat(((b1_2) state.d.d).k(), -0.5f, 0.5f);
                values[2] = state.m();
                return zq.o_2.G(values);
            case 22:
                w2.n_2 applier21 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.empathy.ui.WheelScreenKt.ProfileHeader(applier21, w2.b_2.H(1));
                return yq.c0_2.a;
            case 23:
                w2.n_2 applier22 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.GoalComponents.settingsItem(applier22, w2.b_2.H(1));
                return yq.c0_2.a;
            case 24:
                w2.n_2 applier23 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.GoalComponents.PlaybackControlsPreview(applier23, w2.b_2.H(1));
                return yq.c0_2.a;
            case 25:
                w2.n_2 applier24 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.GoalComponents.settingsItemEnabled(applier24, w2.b_2.H(1));
                return yq.c0_2.a;
            case 26:
                w2.n_2 applier25 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.FeedbackScreens.SignInButtonsPreview(applier25, w2.b_2.H(1));
                return yq.c0_2.a;
            case 27:
                w2.n_2 applier26 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.CyvaRoUiKt.PreviewPrimaryButton(applier26, w2.b_2.H(1));
                return yq.c0_2.a;
            case 28:
                w2.n_2 applier27 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.CyvaRoUiKt.PreviewSecondaryButton(applier27, w2.b_2.H(1));
                return yq.c0_2.a;
            default:
                w2.n_2 applier28 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                app.ui8.CyvaRoUiKt.PreviewBrutalistButton(applier28, w2.b_2.H(1));
                return yq.c0_2.a;
        }
    }

    /**
     * The first argument is ignored, so this overload sets kind exactly as the one-argument
     * constructor does.
     */
    public ActionLambda(int ignored, int kind) {
        this.kind = kind;
    }
}
