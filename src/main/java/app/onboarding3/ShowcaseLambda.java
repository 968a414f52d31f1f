/*
 * Seven shared composable blocks, told apart only by an index, each drawing one onboarding visual:
 * index 0 draws a full-width notification demo image, and the others draw an icon with a label
 * through showIconText. Each call receives a composer and a changed mask; when the mask's low two
 * bits equal 2 and the composer reports skipping, the block skips to the end of its group instead
 * of drawing. FeatureIconLambdas and NotificationDemoLambdas wrap these instances in
 * ComposableLambdaImpl.
 */
package app.onboarding3;

import build.designand.cyvaro.R;

import kotlin.jvm.functions.Function2;
import images.BadgeImage;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import tokens.ColorTokens;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class ShowcaseLambda implements Function2 {

    public static final ShowcaseLambda notificationDemo = new ShowcaseLambda(0);
    public static final ShowcaseLambda overallStar = new ShowcaseLambda(1);
    public static final ShowcaseLambda wisdomBrain = new ShowcaseLambda(2);
    public static final ShowcaseLambda disciplineLock = new ShowcaseLambda(3);
    public static final ShowcaseLambda confidenceSunrise = new ShowcaseLambda(4);
    public static final ShowcaseLambda strengthGym = new ShowcaseLambda(5);
    public static final ShowcaseLambda focusDonut = new ShowcaseLambda(6);

    /**
     * Selects the branch in invoke; 0 through 5 have their own cases, and 6 or any other value
     * falls to the default, which draws Focus.
     */
    public final int index;

    public ShowcaseLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        Composer composerObj = (Composer) composerObject;
        switch (index) {
            case 0: {
                // Skip only when nothing changed and the composer allows skipping
                if ((((Number) changedObject).intValue() & 3) == 2 && (composer = (Composer) composerObj).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // painterResource loads the drawable through the same composer, and
                    // fillMaxWidth(1.0f) stretches the image across the whole available width.
                    BadgeImage.render(PainterResources_androidKt.painterResource(R.drawable.notification_demo_1, composerObj, 0), "Notification demo",
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, ColorTokens.DEFAULT, 0.0f, null,
                            composerObj, 25008, 0x68);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same skip test as index 0: a mask of 6 gives 6 & 3 = 2, so the block skips when
                // the composer allows it, while a mask of 1 gives 1 and always draws.
                if ((((Number) changedObject).intValue() & 3) == 2 && (composer = (Composer) composerObj).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each icon case passes a drawable id and a fixed English label; only these
                    // two arguments differ between cases 1 to 5 and the default.
                    OnboardingScreensKt.showIconText(R.drawable.star_white, "Overall", composerObj, 0x30);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((((Number) changedObject).intValue() & 3) == 2 && (composer = (Composer) composerObj).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OnboardingScreensKt.showIconText(R.drawable.brain_white, "Wisdom", composerObj, 0x30);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if ((((Number) changedObject).intValue() & 3) == 2 && (composer = (Composer) composerObj).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OnboardingScreensKt.showIconText(R.drawable.lock_white, "Discipline", composerObj, 0x30);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if ((((Number) changedObject).intValue() & 3) == 2 && (composer = (Composer) composerObj).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OnboardingScreensKt.showIconText(R.drawable.sunrise_white, "Confidence", composerObj, 0x30);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if ((((Number) changedObject).intValue() & 3) == 2 && (composer = (Composer) composerObj).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OnboardingScreensKt.showIconText(R.drawable.icon_gym, "Strength", composerObj, 0x30);
                }
                return Unit.INSTANCE;
            }
            // Reached by focusDonut (index 6) and by any index outside 0 to 5.
            default: {
                if ((((Number) changedObject).intValue() & 3) == 2 && (composer = (Composer) composerObj).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OnboardingScreensKt.showIconText(R.drawable.donut_white, "Focus", composerObj, 0x30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
