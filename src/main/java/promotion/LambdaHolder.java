package promotion;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Keeps one shared ComposableLambdaImpl wrapping ClaimDiscountButton.INSTANCE, built once at class
 * load with a fixed key.
 */
public abstract class LambdaHolder {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1446728271, false, ClaimDiscountButton.INSTANCE);
}
