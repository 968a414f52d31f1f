/*
 * Sends a number to onValue when invoked, guarded by max. Any nonzero variant steps up: value 3
 * with max 5 sends 4, and value 5 sends nothing. Variant 0 sends value itself unless it equals
 * max, so value 3 sends 3 and value 5 sends nothing.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepperAction implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final int $value;
   public final int $max;
   public final Function1 $onValue;

   public StepperAction(int value, int max, Function1 onValue, int variant) {
      this.variant = variant;
      this.$value = value;
      this.$max = max;
      this.$onValue = onValue;
   }

   @Override
   public final Object invoke() {
      int number = this.variant;
      if(number != 0) {
         number = this.$value;
         if(number < this.$max) {
            Function1 onValue = this.$onValue;
            ++number;
            onValue.invoke(number);
         }
      } else {
         number = this.$value;
         if(number != this.$max) {
            this.$onValue.invoke(number);
         }
      }

      return Unit.INSTANCE;
   }
}
