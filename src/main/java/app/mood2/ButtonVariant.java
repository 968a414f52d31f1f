/*
 * Builds a table once at class load, sized to the number of GoalDirection values. Positions 0, 2
 * and 1 receive 1, 2 and 3, and any other position stays 0.
 */
package app.mood2;

// Maps GoalDirection ordinals to switch case labels.
public abstract class ButtonVariant {
   public static final int[] $SwitchMap$app$mood2$GoalDirection;

   static {
      int[] mapping = new int[GoalDirection.values().length];
      try {
         GoalDirection direction = GoalDirection.Deficit;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         GoalDirection direction = GoalDirection.Deficit;
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         GoalDirection direction = GoalDirection.Deficit;
         mapping[1] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$mood2$GoalDirection = mapping;
   }
}
