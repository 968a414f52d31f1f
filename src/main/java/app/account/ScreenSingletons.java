package app.account;

import e3.c_2;

/**
 * Created once at class load; every reader gets this same instance.
 */
public abstract class ScreenSingletons {
   public static final c_2 cachedLambda;

   static {
      cachedLambda = new c_2(RetryButton.content, false, 697939092);
   }
}
