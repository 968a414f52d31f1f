/*
 * Builds one shared ComposableLambdaImpl that wraps RetryButton.INSTANCE when the class loads.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenSingletons {
   public static final ComposableLambdaImpl cachedLambda;

   static {
      cachedLambda = new ComposableLambdaImpl(697939092, false, RetryButton.INSTANCE);
   }
}
