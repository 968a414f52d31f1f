package app.settings;

import e3.c_2;

/**
 * Both instances are built once at class load and shared by every caller.
 */
public abstract class ResetSingletons {
   public static final c_2 primaryLambda;
   public static final c_2 secondaryLambda;

   static {
      primaryLambda = new c_2(DialogButtons.spacer20, false, 941093481);
      secondaryLambda = new c_2(DialogButtons.spacer40, false, -2085275797);
   }
}
