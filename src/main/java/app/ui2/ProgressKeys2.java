/*
 * Builds three ComposableLambdaImpl constants once, at class initialization. Each one wraps a
 * ColorTokens constant from this package under a fixed int key, with the tracked flag set to
 * false.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProgressKeys2 {
   public static final ComposableLambdaImpl progressA;
   public static final ComposableLambdaImpl progressB;
   public static final ComposableLambdaImpl progressC;

   static {
      ColorTokens sectA = ColorTokens.weightedSectionA;
      progressA = new ComposableLambdaImpl(943439276, false, sectA);
      ColorTokens sectB = ColorTokens.weightedSectionB;
      progressB = new ComposableLambdaImpl(-1367251160, false, sectB);
      ColorTokens weightedNote = ColorTokens.weightedNote;
      progressC = new ComposableLambdaImpl(-130155455, false, weightedNote);
   }
}
