/*
 * Creates two untracked composable lambdas once at class load, each under its own fixed key.
 * chipStyle wraps SpacerItemLambda.firstInstance and tabStyle wraps secondInstance.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ElevationTokens {
   public static final ComposableLambdaImpl chipStyle;
   public static final ComposableLambdaImpl tabStyle;

   static {
      SpacerItemLambda first = SpacerItemLambda.firstInstance;
      chipStyle = new ComposableLambdaImpl(1580910945, false, first);
      SpacerItemLambda second = SpacerItemLambda.secondInstance;
      tabStyle = new ComposableLambdaImpl(1159889930, false, second);
   }
}
