/*
 * Creates four untracked composable lambdas once at class load, each wrapping a
 * ScreenContentLambda constant under its own fixed integer key. cardStyle wraps NumberInputRow,
 * sheetStyle QuoteInputRow, dialogStyle EmptyTextInputRow and pillStyle NumberSelector. The fields
 * are final and shared by every reader.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardTokens {
   public static final ComposableLambdaImpl cardStyle;
   public static final ComposableLambdaImpl sheetStyle;
   public static final ComposableLambdaImpl dialogStyle;
   public static final ComposableLambdaImpl pillStyle;

   static {
      ScreenContentLambda numberInputRow = ScreenContentLambda.NumberInputRow;
      cardStyle = new ComposableLambdaImpl(-1879325886, false, numberInputRow);
      ScreenContentLambda quoteInputRow = ScreenContentLambda.QuoteInputRow;
      sheetStyle = new ComposableLambdaImpl(1867734524, false, quoteInputRow);
      ScreenContentLambda emptyTextInputRow = ScreenContentLambda.EmptyTextInputRow;
      dialogStyle = new ComposableLambdaImpl(53905150, false, emptyTextInputRow);
      ScreenContentLambda numberSelector = ScreenContentLambda.NumberSelector;
      pillStyle = new ComposableLambdaImpl(248660868, false, numberSelector);
   }
}
