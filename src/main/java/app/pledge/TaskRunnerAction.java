/*
 * Stores the values for AppHelpers.showDialog and makes that one call when invoked with a
 * Composer. The stored changed mask gets its low bit set and goes through updateChangedFlags.
 * defaultFlags is passed on as given.
 */
package app.pledge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dialog2.AppHelpers;
import app.cyvaro.ui.ThemeStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class TaskRunnerAction implements Function2 {
   public final boolean callback;
   public final boolean callbackInvoke;
   public final ComposableLambdaImpl content;
   public final Function0 expanded;
   public final boolean flag;
   public final Modifier modifier;
   public final float scale;
   public final ThemeStyle state;
   public final GuestPassBody visible;
   public final int changed;
   public final int defaultFlags;

   /**
    * Field order here follows the order of showDialog's parameters in invoke. The three booleans
    * (callback, flag and callbackInvoke) sit at separate positions, so the compiler would not
    * catch a swap between two of them.
    */
   public TaskRunnerAction(boolean callback, Function0 expanded, ThemeStyle state, GuestPassBody visible, boolean flag, float scale, boolean callbackInvoke, Modifier modifier, ComposableLambdaImpl content, int changed, int defaultFlags) {
      this.callback = callback;
      this.expanded = expanded;
      this.state = state;
      this.visible = visible;
      this.flag = flag;
      this.scale = scale;
      this.callbackInvoke = callbackInvoke;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The Integer argument is only unboxed. The flags come only from the mask captured at
      // construction.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      AppHelpers.showDialog(this.callback, this.expanded, this.state, this.visible, this.flag, this.scale, this.callbackInvoke, this.modifier, this.content, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
