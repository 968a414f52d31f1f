package app.mood2;

public final class StepperAction implements nr.a_2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final int $value;
   public final int $max;
   public final nr.k_2 $onValue;

   public StepperAction(int value, int max, nr.k_2 onValue, int variant) {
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
         // Variant 1 steps up by one only below max. For example, value 4 with max 5 sends 5,
         // while value 5 sends nothing.
         if(number < this.$max) {
            nr.k_2 onValue = this.$onValue;
            ++number;
            onValue.invoke(number);
         }
      } else {
         number = this.$value;
         // Variant 0 sends the value unchanged unless it already equals max.
         if(number != this.$max) {
            this.$onValue.invoke(number);
         }
      }

      return yq.c0_2.a;
   }
}
