package app.mood2;

public abstract class ElevationTokens {
   public static final e3.c_2 chipStyle;
   public static final e3.c_2 tabStyle;

   static {
      // Each style wraps its own SpacerItemLambda instance and is created once when the class
      // loads.
      SpacerItemLambda first = SpacerItemLambda.firstInstance;
      chipStyle = new e3.c_2(first, false, 1580910945);
      SpacerItemLambda second = SpacerItemLambda.secondInstance;
      tabStyle = new e3.c_2(second, false, 1159889930);
   }
}
