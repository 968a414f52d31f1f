/*
 * Builds three ComposableLambda constants once, when the class is initialized. Each wraps a
 * different OnboardingScreen constant under its own fixed integer key and the boolean false.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorConstants {
    public static final ComposableLambda bodyColor;
    public static final ComposableLambda linkColor;
    public static final ComposableLambda titleColor;

    static {
        // The static block assigns all three fields in this order. The names do not follow the
        // wrapped content: titleColor wraps the custom-content frame and bodyColor the wallpaper
        // one.
        OnboardingScreen onboardingScreen = OnboardingScreen.seasonFrameCustomContent;
        titleColor = new ComposableLambdaImpl(1375569886, false, onboardingScreen);
        OnboardingScreen onboardingScreen2 = OnboardingScreen.seasonFrameWallpaperContent;
        bodyColor = new ComposableLambdaImpl(1434301008, false, onboardingScreen2);
        OnboardingScreen onboardingScreen3 = OnboardingScreen.seasonFrameContent;
        linkColor = new ComposableLambdaImpl(-1088675630, false, onboardingScreen3);
    }
}
