/*
 * Creates two shared composable lambdas when the class loads, each wrapping a spacer block from
 * DialogButtons.Companion under a fixed key with tracking off. The blocks come from getSpacer20
 * and getSpacer40.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ResetSingletons {
   public static final ComposableLambdaImpl primaryLambda;
   public static final ComposableLambdaImpl secondaryLambda;

   static {
      primaryLambda = new ComposableLambdaImpl(941093481, false, DialogButtons.Companion.getSpacer20());
      secondaryLambda = new ComposableLambdaImpl(-2085275797, false, DialogButtons.Companion.getSpacer40());
   }
}
