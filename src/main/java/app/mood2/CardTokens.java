package app.mood2;

public abstract class CardTokens {
   public static final e3.c_2 cardStyle;
   public static final e3.c_2 sheetStyle;
   public static final e3.c_2 dialogStyle;
   public static final e3.c_2 pillStyle;

   static {
      // Built once when the class loads. Each style wraps its own ScreenContentLambda entry, and
      // each passes false.
      ScreenContentLambda numberInputRow = ScreenContentLambda.NumberInputRow;
      cardStyle = new e3.c_2(numberInputRow, false, -1879325886);
      ScreenContentLambda quoteInputRow = ScreenContentLambda.QuoteInputRow;
      sheetStyle = new e3.c_2(quoteInputRow, false, 1867734524);
      ScreenContentLambda emptyTextInputRow = ScreenContentLambda.EmptyTextInputRow;
      dialogStyle = new e3.c_2(emptyTextInputRow, false, 53905150);
      ScreenContentLambda numberSelector = ScreenContentLambda.NumberSelector;
      pillStyle = new e3.c_2(numberSelector, false, 248660868);
   }
}
