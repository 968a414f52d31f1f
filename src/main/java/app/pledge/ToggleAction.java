/*
 * A Function0 whose behaviour depends on state. Modes 0 to 2 update Boolean MutableStates and may
 * run callback. Any other mode reads two functions from the states and a count from callback, and
 * uses them to build a z1.j.
 */
package app.pledge;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ToggleAction implements Function0 {
   public final Function0 callback;
   public final MutableState invoke;
   public final MutableState scale;
   public final int state;

   /**
    * Fixes state at 3, so instances built here always take the default branch.
    */
   public ToggleAction(MutableState invoke, MutableState scale, Function0 callback) {
      this.state = 3;
      this.invoke = invoke;
      this.scale = scale;
      this.callback = callback;
   }

   /**
    * state is used as given. 0, 1 and 2 select the toggle branches, and every other value falls
    * through to the default.
    */
   public ToggleAction(Function0 callback, MutableState invoke, MutableState scale, int state) {
      this.state = state;
      this.callback = callback;
      this.invoke = invoke;
      this.scale = scale;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.state) {
      case 0:
         // First tap arms the toggle and counts it; a second tap disarms it and runs the callback
         if(((Boolean)this.invoke.getValue()).booleanValue()) {
            this.invoke.setValue(false);
            this.callback.invoke();
            result = Unit.INSTANCE;
         } else {
            this.invoke.setValue(true);
            MutableState counter = this.scale;
            // Example: with armed false and counter 4, a call sets armed true and counter 5. The
            // next call sets armed false and runs callback, leaving the counter at 5.
            counter.setValue(((Number)counter.getValue()).intValue() + 1);
            result = Unit.INSTANCE;
         }
         break;
      case 1:
         // invoke is cleared before the check, so callback always sees it as false. Cases 1 and 2
         // behave the same way.
         this.invoke.setValue(false);
         if(((Boolean)this.scale.getValue()).booleanValue()) {
            this.callback.invoke();
         }

         result = Unit.INSTANCE;
         break;
      case 2:
         this.invoke.setValue(false);
         if(((Boolean)this.scale.getValue()).booleanValue()) {
            this.callback.invoke();
         }

         result = Unit.INSTANCE;
         break;
      default:
         Function4 source = (Function4)this.invoke.getValue();
         Function1 handler = (Function1)this.scale.getValue();
         // callback must return a Number here. This call returns the object built below, not Unit.
         int count = ((Number)this.callback.invoke()).intValue();
         result = new z1.j(source, handler, count);
      }

      return result;
   }
}
