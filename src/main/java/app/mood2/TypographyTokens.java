package app.mood2;

public abstract class TypographyTokens {
   public static final e3.c_2 labelStyle;
   public static final e3.c_2 titleStyle;
   public static final e3.c_2 bodyStyle;

   static {
      // Built once when the class loads. Each style wraps its own PreviewScreens entry, and each
      // passes false.
      PreviewScreens bugTagsScreen = PreviewScreens.BugTagsScreen;
      labelStyle = new e3.c_2(bugTagsScreen, false, -1764183264);
      PreviewScreens billingTagsScreen = PreviewScreens.BillingTagsScreen;
      titleStyle = new e3.c_2(billingTagsScreen, false, -1473014486);
      PreviewScreens nullTagsScreen = PreviewScreens.NullTagsScreen;
      bodyStyle = new e3.c_2(nullTagsScreen, false, 328645036);
   }
}
