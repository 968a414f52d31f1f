package app.close;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CloseButtonLambda {
    /**
     * A single shared lambda that every use of the close label reuses.
     */
    public static final ComposableLambda INSTANCE = new ComposableLambda(CloseButton.INSTANCE, false, -511942483);
}
