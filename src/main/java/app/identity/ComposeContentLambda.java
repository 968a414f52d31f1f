/*
 * Holds the arguments of one OnboardingScreenKt.IntroScreen call so the Compose runtime can run it
 * again, as a Function2 of Composer and changed flags, when that scope recomposes.
 */
package app.identity;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int countDownTimeInDays;
    public final int changedFlags;
    public final boolean isDarkMode;
    public final Function0 onDismiss;
    public final Function0 onStart;
    public final int currentDayIndex;

    public ComposeContentLambda(boolean isDarkMode, int currentDayIndex, int countDownTimeInDays, Function0 onDismiss, Function0 onStart, int changedFlags) {
        this.isDarkMode = isDarkMode;
        this.currentDayIndex = currentDayIndex;
        this.countDownTimeInDays = countDownTimeInDays;
        this.onDismiss = onDismiss;
        this.onStart = onStart;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the stored changedFlags rather than from changedArg. Bit 1 is ORed
        // in, and the result goes through RecomposeScopeImplKt.updateChangedFlags before
        // IntroScreen receives it.
        OnboardingScreenKt.IntroScreen(this.isDarkMode, this.currentDayIndex, this.countDownTimeInDays, this.onDismiss, this.onStart, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
