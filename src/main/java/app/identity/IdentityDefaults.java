/*
 * Holds one shared composable lambda, with group key -291039036, whose body is
 * IdentityButton.INSTANCE.
 */
package app.identity;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IdentityDefaults {
    public static final ComposableLambdaImpl buttonContent = new ComposableLambdaImpl(-291039036, false, IdentityButton.INSTANCE);
}
