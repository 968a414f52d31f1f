package app.mood2;

/**
 * Five shared constants, each tying a PreviewScreens entry to false and a fixed int. All are built
 * once when the class loads.
 */
public abstract class IconStyles {
  public static final e3.c_2 primaryStyle = new e3.c_2(PreviewScreens.EmailEnvelopeIconScreen, false, 892147153);

  public static final e3.c_2 secondaryStyle = new e3.c_2(PreviewScreens.NameEmailFieldsScreen, false, 1410293000);

  public static final e3.c_2 tertiaryStyle = new e3.c_2(PreviewScreens.SearchIconEmojiScreen, false, 2077430808);

  public static final e3.c_2 quaternaryStyle = new e3.c_2(PreviewScreens.SearchTasksNoteScreen, false, 1246837034);

  public static final e3.c_2 quinaryStyle = new e3.c_2(PreviewScreens.LightThemeInputScreen, false, 1854211500);

}
