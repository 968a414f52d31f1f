/*
 * Replays one of two composables with a stored index, offset and content lambda when invoked with
 * a Composer. The four-argument constructor sets variant 1 and discards its changed argument; the
 * three-argument one sets variant 0.
 */
package app.mood2;

import app.alarm.AlarmScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepperContent implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final int $index;
   public final int $offset;
   public final Function2 $content;

   public StepperContent(int index, int offset, int changed, Function2 content) {
      this.variant = 1;
      this.$index = index;
      this.$offset = offset;
      this.$content = content;
   }

   public StepperContent(int index, int offset, Function2 content) {
      this.variant = 0;
      this.$content = content;
      this.$index = index;
      this.$offset = offset;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      if(variant != 0) {
         // Variant 1 uses the constant 1 because no mask was stored.
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         AlarmScreenKt.timePicker(this.$index, this.$offset, this.$content, composer, changed);
      } else {
         // In variant 0, the stored index is what reaches updateChangedFlags, with bit 0 set, and
         // offset is passed last to PromptCard.
         int changed = RecomposeScopeImplKt.updateChangedFlags(this.$index | 1);
         AppPickerContent.PromptCard(this.$content, composer, changed, this.$offset);
      }

      return Unit.INSTANCE;
   }
}
