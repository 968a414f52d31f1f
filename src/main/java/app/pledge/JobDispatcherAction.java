/*
 * Holds a Function0 and a ComposableLambdaImpl. When invoked with a Composer, it passes them to
 * one of two BadgeImage composables, chosen by kind. Before each call, the changed mask kept in
 * scale gets its low bit set and goes through updateChangedFlags.
 */
package app.pledge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.badge.BadgeImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class JobDispatcherAction implements Function2 {
   public final ComposableLambdaImpl action;
   public final Function0 callback;
   public final int kind;
   public final int scale;

   /**
    * kind comes straight from the caller. A value of 0 selects badgeImage, and every other value,
    * negatives included, selects badgeImageAlt.
    */
   public JobDispatcherAction(Function0 callback, ComposableLambdaImpl action, int scale, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.action = action;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selected = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch(selected) {
      case 0: {
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.scale | 1);
         BadgeImage.badgeImage(this.callback, this.action, composer, flags);
         break;
      }
      default: {
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.scale | 1);
         BadgeImage.badgeImageAlt(this.callback, this.action, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
