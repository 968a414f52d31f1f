/*
 * Lets one Function2 class draw one of two screens. Kind 0 calls
 * AppUtils.INSTANCE.OnboardingScreen with the modifier, action and view model. Kind 1 calls
 * CompletionScreenKt.RatingScreen with the modifier and action. The constructor chosen fixes the
 * kind: modifier before view model gives 0, and view model before modifier gives 1.
 */
package app.onboarding3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final Function0 onAction;
    public final Modifier modifier;
    public final app.onboarding.OnboardingFlowViewModel viewModel;

    public SectionLambda(Function0 onAction, Modifier modifier, app.onboarding.OnboardingFlowViewModel viewModel, int marker) {
        this.kind = 0;
        this.onAction = onAction;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                app.ui8.AppUtils.INSTANCE.OnboardingScreen(this.modifier, this.onAction, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
            default:
                // RatingScreen receives no view model, even though the field is set for kind 1.
                app.ui8.CompletionScreenKt.RatingScreen(this.modifier, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
        }
        return Unit.INSTANCE;
    }

    public SectionLambda(Function0 onAction, app.onboarding.OnboardingFlowViewModel viewModel, Modifier modifier, int marker) {
        this.kind = 1;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.modifier = modifier;
    }
}
