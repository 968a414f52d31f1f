package app.pledge;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Both instances are created once at class load and shared. Each has its own fixed key.
 */
public abstract class ThemeCaches {
   public static final ComposableLambdaImpl primaryKey;
   public static final ComposableLambdaImpl secondaryKey;

   static {
      ComposableLambdaImpl primary = new ComposableLambdaImpl(-1993895417, false, ComposableLambdas.Preview3);
      primaryKey = primary;
      secondaryKey = new ComposableLambdaImpl(-467662219, false, ComposableLambdas.Preview4);
   }
}
