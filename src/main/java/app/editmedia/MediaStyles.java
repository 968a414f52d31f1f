package app.editmedia;

// Composable lambdas built once from the action button and permission screen contents.
public abstract class MediaStyles {
  /**
   * Built once when the class loads and shared by every caller. Each wrapper gets its own trailing
   * int, and no two entries repeat one.
   */
  public static final e3.c_2 primaryStyle = new e3.c_2(ActionButtonContent.SettingsButton, false, -151622047);
  public static final e3.c_2 secondaryStyle = new e3.c_2(ActionButtonContent.CancelButton, false, -61561757);
  public static final e3.c_2 tertiaryStyle = new e3.c_2(PermissionScreenContent.CameraAccess, false, -411124107);
  public static final e3.c_2 quaternaryStyle = new e3.c_2(PermissionScreenContent.PermissionText, false, 1781389686);
  public static final e3.c_2 quinaryStyle = new e3.c_2(PermissionScreenContent.UploadSection, false, 1325208226);
  public static final e3.c_2 senaryStyle = new e3.c_2(PermissionScreenContent.PlayButton, false, -1424553373);
}
