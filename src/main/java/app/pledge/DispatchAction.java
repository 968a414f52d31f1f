/*
 * Stores the arguments for one of two composable calls and runs that call when invoked with a
 * Composer. The constructor that is used sets kind, and invoke switches on kind to pick the
 * target. Kind also fixes the runtime types of flag and modifier: both are stored as Object and
 * cast back in invoke. On each call the low bit of the saved changed mask is set, and defaultFlags
 * is passed through as given.
 */
package app.pledge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cyvaro.ui.ThemeStyle;
import app.ui8.HabitScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class DispatchAction implements Function2 {
   public final Function0 action;
   public final float callback;
   public final Object flag;
   public final Object modifier;
   public final ComposableLambdaImpl scale;
   public final boolean state;
   public final Modifier visible;
   public final int changed;
   public final int defaultFlags;
   public final int kind;

   /**
    * Sets kind 1. In this mode flag must hold a Function0 and modifier a Function2, because the
    * default branch casts them to those types.
    */
   public DispatchAction(Modifier visible, boolean state, float callback, Function0 action, Function0 flag, Function2 modifier, ComposableLambdaImpl scale, int changed, int defaultFlags) {
      this.kind = 1;
      this.visible = visible;
      this.state = state;
      this.callback = callback;
      this.action = action;
      this.flag = flag;
      this.modifier = modifier;
      this.scale = scale;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Sets kind 0. In this mode flag holds a ThemeStyle and modifier a GuestPassBody, which matches
    * the casts in case 0.
    */
   public DispatchAction(ThemeStyle flag, GuestPassBody modifier, boolean state, float callback, Function0 action, Modifier visible, ComposableLambdaImpl scale, int changed, int defaultFlags) {
      this.kind = 0;
      this.flag = flag;
      this.modifier = modifier;
      this.state = state;
      this.callback = callback;
      this.action = action;
      this.visible = visible;
      this.scale = scale;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // The incoming changed value is only unboxed. The callee gets the stored mask, with bit 0
         // ORed in, after it goes through updateChangedFlags.
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         io.sentry.config.a_2.j((ThemeStyle)this.flag, (GuestPassBody)this.modifier, this.state, this.callback, this.action, this.visible, this.scale, composer, flags, this.defaultFlags);
         break;
      }
      // Only the two constructors set kind, so this branch runs only for kind 1.
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         HabitScreensKt.animatedOptionCard(this.visible, this.state, this.callback, this.action, (Function0)this.flag, (Function2)this.modifier, this.scale, composer, flags, this.defaultFlags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
