/*
 * Adds left and right and hands the sum, wrapped in a new IntensityQty, to callback when invoked.
 * Both switch branches do the same work, so every variant value gives the same result: left 1.5
 * and right 2.25 send IntensityQty(3.75).
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SumCallback implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final Function1 $callback;
   public final double $left;
   public final double $right;

   public SumCallback(Function1 callback, double left, double right, int variant) {
      this.variant = variant;
      this.$callback = callback;
      this.$left = left;
      this.$right = right;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         double sum = this.$left + this.$right;
         this.$callback.invoke(new IntensityQty(sum));
         break;
      }
      default: {
         double sum = this.$left + this.$right;
         this.$callback.invoke(new IntensityQty(sum));
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
