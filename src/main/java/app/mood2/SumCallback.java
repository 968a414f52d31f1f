package app.mood2;

public final class SumCallback implements nr.a_2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final nr.k_2 $callback;
   public final double $left;
   public final double $right;

   public SumCallback(nr.k_2 callback, double left, double right, int variant) {
      this.variant = variant;
      this.$callback = callback;
      this.$left = left;
      this.$right = right;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         // Both variants pass the plain sum, wrapped in IntensityQty, to the callback. For
         // example, left 1.5 and right 2.0 arrive as IntensityQty(3.5).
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
      return yq.c0_2.a;
   }
}
