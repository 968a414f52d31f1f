package app.pledge;

/**
 * Both instances are created once at class load and shared. Each has its own fixed key.
 */
public abstract class ThemeCaches {
   public static final e3.c_2 primaryKey;
   public static final e3.c_2 secondaryKey;

   static {
      e3.c_2 primary = new e3.c_2(ComposableLambdas.Preview3, false, -1993895417);
      primaryKey = primary;
      secondaryKey = new e3.c_2(ComposableLambdas.Preview4, false, -467662219);
   }
}
