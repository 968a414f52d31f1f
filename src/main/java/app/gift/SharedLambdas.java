/*
 * Holds one shared composable lambda wrapping ActionButtonContent.claimGiftLabel, created once at
 * class load with tracking turned off.
 */
package app.gift;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SharedLambdas {
    public static final ComposableLambda writingLambda = new ComposableLambdaImpl(-1090259979, false, ActionButtonContent.claimGiftLabel);
}
