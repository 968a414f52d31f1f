/*
 * Replays one of ten composables that each take a single long, chosen by mode, when invoke
 * receives a Composer. No change flags are stored; instead each branch passes a constant, 1 or 7,
 * through updateChangedFlags. Modes 0 to 8 each have their own case, and every other value falls
 * to TextBlock.
 */
package app.ui2;

import app.badges.BadgeImage;
import app.dates.DateBottomSheet;
import app.quote.ui.AuthScreens;
import app.ui8.ComposeScreens2;
import app.ui8.FeedbackScreens;
import app.welcomeback.WelcomeBackScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceActionLambda implements Function2 {
    public final int mode;
    /**
     * The only argument that is forwarded, and its meaning depends on the target that mode
     * selects.
     */
    public final long value;

    /**
     * mode comes from the caller, so values above 8 are accepted and all of them select TextBlock.
     */
    public ServiceActionLambda(long value, int changed, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (this.mode) {
            case 0:
                // Modes 0, 2, 3, 5 and 6 pass 1, which sets only the low bit.
                ComposableDialogs.colorDot(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                // Modes 1, 4, 7, 8 and the default pass 7, which sets the low three bits instead
                // of only the lowest.
                AuthScreens.ColoredSpacerLarge(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 2:
                AuthScreens.ColoredSpacerSmall(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                app.ui.AppHelpers.longValueButton(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                BadgeImage.loadIcon(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 5:
                AuthScreens.sectionBackground(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                FeedbackScreens.Sparkles(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                DateBottomSheet.showDateSheet(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 8:
                WelcomeBackScreens.welcomeBackTitle(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                ComposeScreens2.TextBlock(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
