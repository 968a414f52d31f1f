/*
 * Holds one ComposableLambda built from UnitLambda3.INSTANCE when the class loads; every
 * NodeWithPadding uses it as content.
 */
package app.dialog;

import app.runtime.lambda.ComposableLambda;

public abstract class AltKeyHolder {

    public static final ComposableLambda KEY = new ComposableLambda(
            UnitLambda3.INSTANCE,
            false,
            -1092249270
    );
}
