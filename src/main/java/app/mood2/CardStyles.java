package app.mood2;

/**
 * Three shared constants, each tying a ScreenContentLambda entry to false and a fixed int.
 */
public abstract class CardStyles {
  public static final e3.c_2 primaryStyle = new e3.c_2(ScreenContentLambda.PeakSteadyPreview, false, 87582594);

  public static final e3.c_2 secondaryStyle = new e3.c_2(ScreenContentLambda.UnitSelectorPreview, false, 233791206);

  public static final e3.c_2 tertiaryStyle = new e3.c_2(ScreenContentLambda.WeekSelectorPreview, false, 356935780);

}
