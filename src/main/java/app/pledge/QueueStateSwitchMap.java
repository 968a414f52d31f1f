/*
 * Fills a table at class load. The table is sized to the number of QueueState constants and maps
 * ordinals 2, 1 and 0 to labels 1, 2 and 3; every other slot stays 0.
 */
package app.pledge;

public abstract class QueueStateSwitchMap {
   public static final int[] $SwitchMap$app$pledge$QueueState;

   static {
      // Maps QueueState ordinals to switch case labels
      int[] mapping = new int[QueueState.values().length];
      // Each NoSuchFieldError is caught, so a missing enum constant leaves its slot at 0 instead
      // of failing class initialization.
      try {
         QueueState queued = QueueState.Queued;
         mapping[2] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         QueueState queued = QueueState.Queued;
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         QueueState queued = QueueState.Queued;
         mapping[0] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$pledge$QueueState = mapping;
   }
}
