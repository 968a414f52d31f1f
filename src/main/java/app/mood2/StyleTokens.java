package app.mood2;

public abstract class StyleTokens {
   public static final e3.c_2 captionStyle;
   public static final e3.c_2 overlineStyle;
   public static final e3.c_2 subtitleStyle;
   public static final e3.c_2 buttonStyle;

   static {
      // Initialised once when the class loads. Each of the four final styles wraps a different
      // PreviewScreens entry, and each passes false.
      PreviewScreens sparseScreen = PreviewScreens.WeekdayChipsSparseScreen;
      captionStyle = new e3.c_2(sparseScreen, false, -1340964810);
      PreviewScreens workdaysScreen = PreviewScreens.WeekdayChipsWorkdaysScreen;
      overlineStyle = new e3.c_2(workdaysScreen, false, -1525791798);
      PreviewScreens oddScreen = PreviewScreens.WeekdayChipsOddScreen;
      subtitleStyle = new e3.c_2(oddScreen, false, 1125504140);
      PreviewScreens dateStripScreen = PreviewScreens.DateStripScreen;
      buttonStyle = new e3.c_2(dateStripScreen, false, -978764110);
   }
}
