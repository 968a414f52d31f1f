/*
 * Replays one of two onboarding screens with a shared OnboardingFlowViewModel and two callbacks
 * when invoked with a Composer: intentId 0 gives AchievementUiKt.IntensityScreen and any other
 * value gives AppScreensKt.ProceedScreen.
 */
package app.onboarding3;

import app.onboarding.OnboardingFlowViewModel;
import app.ui8.AchievementUiKt;
import app.ui8.AppScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedBlock implements Function2 {
    public final int intentId;
    public final Function0 first;
    public final OnboardingFlowViewModel scope;
    public final Function0 second;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        switch (this.intentId) {
            default: {
                // Both branches pass the fixed value 1 through updateChangedFlags rather than any
                // stored flags; the second invoke argument is not read.
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                AppScreensKt.ProceedScreen(this.scope, this.first, this.second, composer, n);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        AchievementUiKt.IntensityScreen(this.scope, this.first, this.second, composer, n);
        return Unit.INSTANCE;
    }

    /**
     * The last argument becomes intentId, and the view model is stored in the field named scope.
     */
    public SwitchedBlock(OnboardingFlowViewModel onboardingFlowViewModel, Function0 first, Function0 second, int n, int n2) {
        this.intentId = n2;
        this.scope = onboardingFlowViewModel;
        this.first = first;
        this.second = second;
    }
}
