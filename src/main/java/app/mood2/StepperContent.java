package app.mood2;

import app.alarm.AlarmScreenKt;

public final class StepperContent implements nr.n_2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final int $index;
   public final int $offset;
   public final nr.n_2 $content;

   /**
    * Variant 1: the changed argument is not stored, and flags are always built from 1.
    */
   public StepperContent(int index, int offset, int changed, nr.n_2 content) {
      this.variant = 1;
      this.$index = index;
      this.$offset = offset;
      this.$content = content;
   }

   public StepperContent(int index, int offset, nr.n_2 content) {
      this.variant = 0;
      this.$content = content;
      this.$index = index;
      this.$offset = offset;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      w2.n_2 composer = (w2.n_2)p1;
      ((Integer)p2).intValue();
      if(variant != 0) {
         int changed = w2.b_2.H(1);
         AlarmScreenKt.timePicker(this.$index, this.$offset, this.$content, composer, changed);
      } else {
         // Variant 0 builds its flags from index with bit 0 forced on, and passes offset as the
         // last argument.
         int changed = w2.b_2.H(this.$index | 1);
         AppPickerContent.PromptCard(this.$content, composer, changed, this.$offset);
      }

      return yq.c0_2.a;
   }
}
