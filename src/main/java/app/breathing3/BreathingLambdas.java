package app.breathing3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each wrapper is built once when the class loads and is shared by every caller.
 */
public abstract class BreathingLambdas {

    public static final ComposableLambda defaultLambda = new ComposableLambda(CloseIconLambda.defaultScale, false, 826243390);

    public static final ComposableLambda secondaryLambda = new ComposableLambda(SpacerItemContent.kind, false, -1708439446);

    public static final ComposableLambda smallLambda = new ComposableLambda(CloseIconLambda.smallScale, false, 1470890884);
}
