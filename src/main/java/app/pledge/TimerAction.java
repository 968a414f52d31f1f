/*
 * Holds a boolean, a long and a Modifier. When invoked with a Composer, it calls
 * BadgeImage.badgeImageWithModifier with them.
 */
package app.pledge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.badge.BadgeImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TimerAction implements Function2 {
   public final boolean callback;
   public final long invoke;
   public final Modifier state;

   /**
    * changed is dropped. invoke always passes the fixed value 1 through updateChangedFlags,
    * whatever the caller supplied here.
    */
   public TimerAction(boolean callback, long invoke, Modifier state, int changed) {
      this.callback = callback;
      this.invoke = invoke;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      BadgeImage.badgeImageWithModifier(this.callback, this.invoke, this.state, composer, flags);
      return Unit.INSTANCE;
   }
}
