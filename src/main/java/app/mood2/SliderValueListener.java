/*
 * Converts a tap offset into a step index and reports it through onIndex only when it differs from
 * currentIndex.
 */
package app.mood2;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import libbridge.OffsetBridge;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SliderValueListener implements Function1 {
   public final float $trackWidth;
   public final int $count;
   public final int $currentIndex;
   public final Function1 $onIndex;

   public SliderValueListener(float trackWidth, int count, int currentIndex, Function1 onIndex) {
      this.$trackWidth = trackWidth;
      this.$count = count;
      this.$currentIndex = currentIndex;
      this.$onIndex = onIndex;
   }

   @Override
   public final Object invoke(Object offset) {
      // The x coordinate is stored in the high 32 bits of the packed offset.
      float position = Float.intBitsToFloat((int)(OffsetBridge.packedValue((Offset)offset) >> 32));
      // trackWidth must be positive. A zero width divides to NaN, which roundToInt rejects, and a
      // negative one makes coerceIn throw.
      position = RangesKt.coerceIn(position, 0.0F, this.$trackWidth) / this.$trackWidth;
      int index = this.$count - 1;
      // For example, trackWidth 300, count 5 and x 160 give 160 / 300 = 0.533, times 4 = 2.13,
      // which rounds to index 2. An x below 0 or beyond 300 clamps to index 0 or 4.
      index = RangesKt.coerceIn(MathKt.roundToInt(position * (float)index), 0, index);
      if(index != this.$currentIndex) {
         this.$onIndex.invoke(index);
      }

      return Unit.INSTANCE;
   }
}
