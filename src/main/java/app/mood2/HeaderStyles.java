package app.mood2;

/**
 * Four shared constants, each tying a PreviewScreens entry to false and a fixed int.
 */
public abstract class HeaderStyles {
  public static final e3.c_2 primaryStyle = new e3.c_2(PreviewScreens.EmptyIconButtonScreen, false, -1366738987);
  public static final e3.c_2 secondaryStyle = new e3.c_2(PreviewScreens.RunButtonScreen, false, 536829544);

  public static final e3.c_2 tertiaryStyle = new e3.c_2(PreviewScreens.MeditateButtonScreen, false, 1181191398);

  public static final e3.c_2 quaternaryStyle = new e3.c_2(PreviewScreens.ReadButtonScreen, false, -693041122);

}
