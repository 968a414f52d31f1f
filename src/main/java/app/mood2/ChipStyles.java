package app.mood2;

/**
 * Three shared constants, each tying a ScreenContentLambda entry to false and a fixed int.
 */
public abstract class ChipStyles {
  public static final e3.c_2 primaryStyle = new e3.c_2(ScreenContentLambda.CustomChipPreview, false, 247483234);
  public static final e3.c_2 secondaryStyle = new e3.c_2(ScreenContentLambda.DistanceChipPreview, false, -1637804700);

  public static final e3.c_2 tertiaryStyle = new e3.c_2(ScreenContentLambda.LightFlatPreview, false, 234103714);

}
