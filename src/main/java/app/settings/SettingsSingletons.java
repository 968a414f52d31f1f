/*
 * Creates two shared composable lambdas when the class loads, wrapping DialogButtons.Companion's
 * getSpacer6 and getDeleteButton blocks under fixed keys with tracking off.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsSingletons {
   public static final ComposableLambdaImpl primaryLambda;
   public static final ComposableLambdaImpl secondaryLambda;

   static {
      primaryLambda = new ComposableLambdaImpl(190020394, false, DialogButtons.Companion.getSpacer6());
      secondaryLambda = new ComposableLambdaImpl(1947057821, false, DialogButtons.Companion.getDeleteButton());
   }
}
