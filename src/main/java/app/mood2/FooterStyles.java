package app.mood2;

/**
 * Three shared constants, each tying a PreviewScreens entry to false and a fixed int.
 */
public abstract class FooterStyles {
  public static final e3.c_2 primaryStyle = new e3.c_2(PreviewScreens.QuoteFieldsScreen, false, 1734374594);
  public static final e3.c_2 secondaryStyle = new e3.c_2(PreviewScreens.DescribeFieldsScreen, false, 1208840122);

  public static final e3.c_2 tertiaryStyle = new e3.c_2(PreviewScreens.ShortNoteFieldScreen, false, 869845304);

}
