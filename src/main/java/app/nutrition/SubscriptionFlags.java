/*
 * Four static composable lambdas created once in the static initializer, each with its own fixed
 * integer key and tracking turned off. In field order they wrap the CANCEL_SECONDARY,
 * ANALYZE_FOOD, CAMERA and LIBRARY blocks of FoodActionButtons. Nothing here reads billing state.
 */
package app.nutrition;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SubscriptionFlags {
    public static final ComposableLambdaImpl billingEnabled;

    public static final ComposableLambdaImpl trialEnabled;

    public static final ComposableLambdaImpl restoreEnabled;

    public static final ComposableLambdaImpl paywallEnabled;
    static {
        billingEnabled = new ComposableLambdaImpl(-1838119507, false, FoodActionButtons.CANCEL_SECONDARY);
        trialEnabled = new ComposableLambdaImpl(978637942, false, FoodActionButtons.ANALYZE_FOOD);
        restoreEnabled = new ComposableLambdaImpl(248230925, false, FoodActionButtons.CAMERA);
        paywallEnabled = new ComposableLambdaImpl(1068056182, false, FoodActionButtons.LIBRARY);
    }
}
