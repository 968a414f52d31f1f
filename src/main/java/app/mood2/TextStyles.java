package app.mood2;

/**
 * Five shared constants, each tying a PreviewScreens entry to false and a fixed int. All are built
 * once when the class loads.
 */
public abstract class TextStyles {
  public static final e3.c_2 primaryStyle = new e3.c_2(PreviewScreens.RecentHabitsScreen, false, 610412660);

  public static final e3.c_2 secondaryStyle = new e3.c_2(PreviewScreens.RecentHabitsRepeatScreen, false, 1870813100);

  public static final e3.c_2 tertiaryStyle = new e3.c_2(PreviewScreens.DeepWorkSemiScreen, false, -1531388886);

  public static final e3.c_2 quaternaryStyle = new e3.c_2(PreviewScreens.DeepWorkMindsetScreen, false, -100525386);

  public static final e3.c_2 quinaryStyle = new e3.c_2(PreviewScreens.RecentEmptySingleScreen, false, -1724512005);

}
