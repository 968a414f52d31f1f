/*
 * Holds eight ComposableLambdaImpl constants built once in a static initializer, each wrapping a
 * RecomposeScope constant with a fixed int key and false for the tracked flag. With no import,
 * RecomposeScope resolves to the app.ui2 type of that name, not the Compose runtime interface.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract, so it is never instantiated directly; only its static fields are read.
 */
public abstract class StateKeys {
   public static final ComposableLambdaImpl entryA;
   public static final ComposableLambdaImpl entryB;
   public static final ComposableLambdaImpl entryC;
   public static final ComposableLambdaImpl entryD;
   public static final ComposableLambdaImpl entryE;
   public static final ComposableLambdaImpl entryF;
   public static final ComposableLambdaImpl entryG;
   public static final ComposableLambdaImpl entryH;

   static {
      // Each line reads one RecomposeScope field, which initializes that class first if it has not
      // been already.
      RecomposeScope previewA = RecomposeScope.defaultCardPreview;
      entryA = new ComposableLambdaImpl(-717563449, false, previewA);
      RecomposeScope previewB = RecomposeScope.singleLineContentPreview;
      entryB = new ComposableLambdaImpl(1466239984, false, previewB);
      RecomposeScope previewC = RecomposeScope.textPairPreview;
      entryC = new ComposableLambdaImpl(-1115229124, false, previewC);
      RecomposeScope previewD = RecomposeScope.semiCardSingleLinePreview;
      entryD = new ComposableLambdaImpl(-1904081019, false, previewD);
      RecomposeScope previewE = RecomposeScope.semiCardMultiLinePreview;
      entryE = new ComposableLambdaImpl(285827004, false, previewE);
      RecomposeScope previewF = RecomposeScope.secondTextPairPreview;
      entryF = new ComposableLambdaImpl(1704097776, false, previewF);
      RecomposeScope previewG = RecomposeScope.lightThemePreview;
      entryG = new ComposableLambdaImpl(1589760775, false, previewG);
      RecomposeScope previewH = RecomposeScope.singleTextPreview;
      entryH = new ComposableLambdaImpl(2147026738, false, previewH);
   }
}
