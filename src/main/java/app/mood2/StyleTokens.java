/*
 * Creates four untracked composable lambdas once at class load, each wrapping a PreviewScreens
 * constant under a fixed key. captionStyle wraps WeekdayChipsSparseScreen, overlineStyle
 * WeekdayChipsWorkdaysScreen, subtitleStyle WeekdayChipsOddScreen and buttonStyle DateStripScreen.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleTokens {
   public static final ComposableLambdaImpl captionStyle;
   public static final ComposableLambdaImpl overlineStyle;
   public static final ComposableLambdaImpl subtitleStyle;
   public static final ComposableLambdaImpl buttonStyle;

   static {
      PreviewScreens sparseScreen = PreviewScreens.WeekdayChipsSparseScreen;
      captionStyle = new ComposableLambdaImpl(-1340964810, false, sparseScreen);
      PreviewScreens workdaysScreen = PreviewScreens.WeekdayChipsWorkdaysScreen;
      overlineStyle = new ComposableLambdaImpl(-1525791798, false, workdaysScreen);
      PreviewScreens oddScreen = PreviewScreens.WeekdayChipsOddScreen;
      subtitleStyle = new ComposableLambdaImpl(1125504140, false, oddScreen);
      PreviewScreens dateStripScreen = PreviewScreens.DateStripScreen;
      buttonStyle = new ComposableLambdaImpl(-978764110, false, dateStripScreen);
   }
}
