package app.mood2;

/**
 * Four shared constants, each tying a ScreenContentLambda entry to false and a fixed int. All are
 * built once when the class loads.
 */
public abstract class ToggleStyles {
  public static final e3.c_2 primaryStyle = new e3.c_2(ScreenContentLambda.DailyGoalPreview, false, 2064106550);
  public static final e3.c_2 secondaryStyle = new e3.c_2(ScreenContentLambda.AgeChipPreview, false, -1312290569);

  public static final e3.c_2 tertiaryStyle = new e3.c_2(ScreenContentLambda.EntryChipPreview, false, -566936749);

  public static final e3.c_2 quaternaryStyle = new e3.c_2(ScreenContentLambda.TimeChipPreview, false, -1476259377);
}
