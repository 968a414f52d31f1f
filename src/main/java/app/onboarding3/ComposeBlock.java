/*
 * Composable content lambda that shows EntrySuggestionComposables.paywallScreen with a click
 * handler kept across recompositions. The handler is a PaywallClickAction built from the three
 * MutableState fields, the enabled flag, the coroutine scope and the three managers, and it is
 * rebuilt only when one of the checked inputs changes. showBadge goes straight to paywallScreen.
 */
package app.onboarding3;

import app.day.PaywallClickAction;
import app.featureflags.FeatureFlagManager;
import app.mood.EntrySuggestionComposables;
import app.onboarding.OnboardingFlowViewModel;
import app.payment.PaymentViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeBlock implements Function2 {
    public final boolean enabled;
    public final MutableState onFirst;
    public final MutableState onSecond;
    public final MutableState onThird;
    public final OnboardingFlowViewModel repository;
    public final FeatureFlagManager scope;
    public final boolean showBadge;
    public final CoroutineScope coroutineScope;
    public final PaymentViewModel navigator;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // When the low two bits of the changed argument equal 2 and the composer allows skipping,
        // the whole body is skipped and the last output is kept.
        if ((((Number) object2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            ((Composer) composer).startReplaceGroup(-436517440);
            // The bitwise | instead of || makes every changed and changedInstance call run, since
            // each one also records the current value for the next comparison.
            boolean bl = ((Composer) composer).changed(this.enabled) | ((Composer) composer).changedInstance(this.coroutineScope) | ((Composer) composer).changedInstance(this.scope);
            bl |= ((Composer) composer).changedInstance(this.repository);
            bl |= ((Composer) composer).changedInstance(this.navigator);
            Object remembered = ((Composer) composer).rememberedValue();
            // A new PaywallClickAction is built on a detected change or when the stored value is
            // Composer.Companion.getEmpty; otherwise the earlier one is reused.
            if (bl || remembered == Composer.Companion.getEmpty()) {
                // The argument order differs from the constructor: onFirst comes first, onSecond
                // and onThird come last, and 3 is the final value.
                remembered = new PaywallClickAction(this.onFirst, this.enabled, this.coroutineScope, this.scope, this.repository, this.navigator, this.onSecond, this.onThird, 3);
                ((Composer) composer).updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            ((Composer) composer).endReplaceGroup();
            // The endReplaceGroup call above must pair with startReplaceGroup so that the group is
            // closed before paywallScreen runs; null and flags 0 are passed here.
            EntrySuggestionComposables.paywallScreen(onClick, this.showBadge, null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public ComposeBlock(boolean enabled, CoroutineScope coroutineScope, FeatureFlagManager featureFlagManager, OnboardingFlowViewModel onboardingFlowViewModel, PaymentViewModel paymentViewModel, boolean showBadge, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.enabled = enabled;
        this.coroutineScope = coroutineScope;
        this.scope = featureFlagManager;
        this.repository = onboardingFlowViewModel;
        this.navigator = paymentViewModel;
        this.showBadge = showBadge;
        this.onFirst = mutableState;
        this.onSecond = mutableState2;
        this.onThird = mutableState3;
    }
}
