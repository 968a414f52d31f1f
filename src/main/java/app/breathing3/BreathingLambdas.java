/*
 * Holds three shared composable lambdas, each wrapping a stateless Function2 singleton under its
 * own fixed key; false marks each as untracked.
 */
package app.breathing3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BreathingLambdas {

    public static final ComposableLambda defaultLambda = new ComposableLambdaImpl(826243390, false, CloseIconLambda.defaultScale);

    public static final ComposableLambda secondaryLambda = new ComposableLambdaImpl(-1708439446, false, SpacerItemContent.kind);

    public static final ComposableLambda smallLambda = new ComposableLambdaImpl(1470890884, false, CloseIconLambda.smallScale);
}
