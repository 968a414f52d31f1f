/*
 * Holds one ComposableLambda built from UnitLambda4.INSTANCE, created when the class loads and
 * shared by every reader of KEY.
 */
package app.dialog;

import app.runtime.lambda.ComposableLambda;

public abstract class ScopeKeyHolder {

    public static final ComposableLambda KEY = new ComposableLambda(
            UnitLambda4.INSTANCE,
            false,
            127448943
    );

}
