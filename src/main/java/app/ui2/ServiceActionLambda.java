package app.ui2;

import app.badges.BadgeImage;
import app.dates.DateBottomSheet;
import app.quote.ui.AuthScreens;
import app.ui8.ComposeScreens2;
import app.ui8.FeedbackScreens;
import app.welcomeback.WelcomeBackScreens;

/**
 * Passes one long to one of ten composables chosen by mode. Any mode outside 0 to 8 calls
 * TextBlock.
 */
public final class ServiceActionLambda implements nr.n_2 {
    public final int mode;
    public final long value;

    public ServiceActionLambda(long value, int changed, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        w2.n_2 $composer = (w2.n_2) o;
        ((Integer) o1).getClass();
        // Each call gets a fixed flag of 1 or 7 that never depends on stored bits, so keep each
        // flag with its target when moving cases.
        switch (this.mode) {
            case 0:
                ComposableDialogs.colorDot(this.value, $composer, w2.b_2.H(1));
                break;
            case 1:
                AuthScreens.ColoredSpacerLarge(this.value, $composer, w2.b_2.H(7));
                break;
            case 2:
                AuthScreens.ColoredSpacerSmall(this.value, $composer, w2.b_2.H(1));
                break;
            case 3:
                app.ui.AppHelpers.longValueButton(this.value, $composer, w2.b_2.H(1));
                break;
            case 4:
                BadgeImage.loadIcon(this.value, $composer, w2.b_2.H(7));
                break;
            case 5:
                AuthScreens.sectionBackground(this.value, $composer, w2.b_2.H(1));
                break;
            case 6:
                FeedbackScreens.Sparkles(this.value, $composer, w2.b_2.H(1));
                break;
            case 7:
                DateBottomSheet.showDateSheet(this.value, $composer, w2.b_2.H(7));
                break;
            case 8:
                WelcomeBackScreens.welcomeBackTitle(this.value, $composer, w2.b_2.H(7));
                break;
            default:
                ComposeScreens2.TextBlock(this.value, $composer, w2.b_2.H(7));
                break;
        }
        return yq.c0_2.a;
    }
}
