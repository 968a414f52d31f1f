package app.gift;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one shared wrapper, so every caller reuses the same body.
 */
public abstract class SharedLambdas {
    public static final ComposableLambda writingLambda = new ComposableLambda(ActionButtonContent.claimGiftLabel, false, -1090259979);
}
