package app.mood2;

/**
 * Three shared constants, each tying a preview entry to false and a fixed int.
 */
public abstract class SliderStyles {
  public static final e3.c_2 primaryStyle = new e3.c_2(ScreenContentLambda.SemiUnitSelectorPreview, false, -1647589492);

  public static final e3.c_2 secondaryStyle = new e3.c_2(PreviewScreens.SearchSemiScreen, false, -658403350);

  public static final e3.c_2 tertiaryStyle = new e3.c_2(PreviewScreens.SearchBrutalistScreen, false, 450020844);

}
