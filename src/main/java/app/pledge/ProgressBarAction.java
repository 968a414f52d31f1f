/*
 * Stores the values for RitualComposables.ritualStepCard and makes that single call when invoked
 * with a Composer. The changed mask is ORed with 1 and passed through updateChangedFlags. The
 * modifier int is passed on unchanged as the final argument.
 */
package app.pledge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cyvaro.ui.ThemeStyle;
import app.ui7.RitualComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class ProgressBarAction implements Function2 {
   public final Function2 action;
   public final float callback;
   public final Function0 callbackInvoke;
   public final String flag;
   public final int invoke;
   public final Integer scale;
   public final Modifier state;
   public final ThemeStyle visible;
   public final ComposableLambdaImpl xpPerTask;
   public final int count;
   public final int changed;
   public final int modifier;

   /**
    * The parameter order here matches the call in invoke: visible, scale, invoke, flag, count,
    * callback, callbackInvoke, state, xpPerTask, action, then the two ints. Any parameter that is
    * added or reordered must be changed in both places.
    */
   public ProgressBarAction(ThemeStyle visible, Integer scale, int invoke, String flag, int count, float callback, Function0 callbackInvoke, Modifier state, ComposableLambdaImpl xpPerTask, Function2 action, int changed, int modifier) {
      this.visible = visible;
      this.scale = scale;
      this.invoke = invoke;
      this.flag = flag;
      this.count = count;
      this.callback = callback;
      this.callbackInvoke = callbackInvoke;
      this.state = state;
      this.xpPerTask = xpPerTask;
      this.action = action;
      this.changed = changed;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming changed value is only unboxed and then dropped. The stored mask is used
      // instead, so a caller cannot change the flags at invoke time.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      RitualComposables.ritualStepCard(this.visible, this.scale, this.invoke, this.flag, this.count, this.callback, this.callbackInvoke, this.state, this.xpPerTask, this.action, composer, flags, this.modifier);
      return Unit.INSTANCE;
   }
}
