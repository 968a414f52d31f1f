package app.pledge;

/**
 * Built once when the class loads, so every use shares these three instances. Each one wraps its
 * own preview lambda with a fixed int key.
 */
public abstract class ComposeCaches {
   public static final e3.c_2 primaryKey;
   public static final e3.c_2 secondaryKey;
   public static final e3.c_2 tertiaryKey;

   static {
      e3.c_2 primary = new e3.c_2(ComposableLambdas.Preview0, false, 1633778615);
      primaryKey = primary;
      secondaryKey = new e3.c_2(ComposableLambdas.Preview1, false, -1895652207);
      tertiaryKey = new e3.c_2(ComposableLambdas.Preview2, false, 668359247);
   }
}
