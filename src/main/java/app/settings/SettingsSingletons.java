package app.settings;

import e3.c_2;

/**
 * Both instances are built once at class load and shared by every caller.
 */
public abstract class SettingsSingletons {
   public static final c_2 primaryLambda;
   public static final c_2 secondaryLambda;

   static {
      primaryLambda = new c_2(DialogButtons.spacer6, false, 190020394);
      secondaryLambda = new c_2(DialogButtons.deleteButton, false, 1947057821);
   }
}
