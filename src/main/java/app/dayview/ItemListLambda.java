/*
 * Draws a list with a float weight, through b_2.L when $kind is 0 and through WheelScreenKt.Wheel
 * for any other kind. Each branch builds its own changed flags from a constant.
 */
package app.dayview;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.empathy.ui.WheelScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemListLambda implements Function2 {
   public final int $kind;
   public final List $items;
   public final float $weight;

   /**
    * The changed parameter is not stored.
    */
   public ItemListLambda(int changed, float weight, List items, int kind) {
      this.$kind = kind;
      this.$items = items;
      this.$weight = weight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.$kind;
      Composer composer = (Composer) composerArg;
      switch (kind) {
         case 0: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            android.support.v4.media.session.b_2.L(this.$items, this.$weight, composer, changed);
            break;
         }
         default: {
            // Uses the fixed value 3457 rather than any flags kept from construction.
            int changed = RecomposeScopeImplKt.updateChangedFlags(3457);
            WheelScreenKt.Wheel(this.$items, this.$weight, composer, changed);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
