/*
 * Holds a boolean and a long. When invoked with a Composer, it passes them to
 * BadgeImage.badgeImageTimed with a fixed changed value of 49.
 */
package app.pledge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.badge.BadgeImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncAction implements Function2 {
   public final long callback;
   public final boolean invoke;

   public SyncAction(int changed, long callback, boolean invoke) {
      this.invoke = invoke;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int flags = RecomposeScopeImplKt.updateChangedFlags(49);
      // The boolean goes first and the long second, the reverse of the constructor's order. The
      // constructor's changed argument is not used.
      BadgeImage.badgeImageTimed(this.invoke, this.callback, composer, flags);
      return Unit.INSTANCE;
   }
}
