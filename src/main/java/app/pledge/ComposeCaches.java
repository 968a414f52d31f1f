/*
 * Builds three ComposableLambdaImpl singletons once, when the class loads. Each one pairs a fixed
 * integer key with one of the ComposableLambdas preview bodies and has its tracked flag set to
 * false.
 */
package app.pledge;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeCaches {
   public static final ComposableLambdaImpl primaryKey;
   public static final ComposableLambdaImpl secondaryKey;
   public static final ComposableLambdaImpl tertiaryKey;

   static {
      ComposableLambdaImpl primary = new ComposableLambdaImpl(1633778615, false, ComposableLambdas.Preview0);
      primaryKey = primary;
      secondaryKey = new ComposableLambdaImpl(-1895652207, false, ComposableLambdas.Preview1);
      tertiaryKey = new ComposableLambdaImpl(668359247, false, ComposableLambdas.Preview2);
   }
}
