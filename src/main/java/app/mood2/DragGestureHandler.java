/*
 * Installs a tap handler on a pointer input scope that turns a tap position into a step index for
 * a slider of count steps across trackWidth. Both branches give the same four captured values to a
 * listener, then await a suspending detector and pass its result through.
 */
package app.mood2;

import kotlin.jvm.functions.Function2;

import app.screen.SliderStepContent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.PointerInputScope;
import libbridge.TapGestureDetectorKtBridge;

public final class DragGestureHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
   // Selects which of the merged handler bodies runs.
   public final int variant;
   public final boolean $enabled;
   public final int $count;
   public final float $trackWidth;
   public final int $currentIndex;
   public final Function1 $onIndex;

   public DragGestureHandler(boolean enabled, int count, float trackWidth, int currentIndex, Function1 onIndex, int variant) {
      this.variant = variant;
      this.$enabled = enabled;
      this.$count = count;
      this.$trackWidth = trackWidth;
      this.$currentIndex = currentIndex;
      this.$onIndex = onIndex;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      int variant = this.variant;
      Object result;
      // Gestures are only tracked when enabled and there is more than one step.
      if(variant != 0) {
         if(this.$enabled && this.$count > 1) {
            result = TapGestureDetectorKtBridge.detectTapGestures(scope, null, null, new SliderValueListener(this.$trackWidth, this.$count, this.$currentIndex, this.$onIndex), 7, continuation);
            // When the detector suspends, its COROUTINE_SUSPENDED marker must go straight back so
            // the caller knows to resume later. Returning Unit instead would end the handler at
            // once.
            if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
         }

         // Reached when the detector finished without suspending, or when the gate failed. A
         // disabled slider, or one with a count of 1 or less, installs nothing and completes
         // immediately.
         result = Unit.INSTANCE;
      } else {
         if(this.$enabled && this.$count > 1) {
            // Variant 0 reports steps through SliderStepContent and q1.e0_2.f. Variant 1 uses
            // SliderValueListener and TapGestureDetectorKt.detectTapGestures.
            result = q1.e0_2.f(scope, null, null, null, new SliderStepContent(this.$trackWidth, this.$count, this.$currentIndex, this.$onIndex), continuation, 7);
            if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
