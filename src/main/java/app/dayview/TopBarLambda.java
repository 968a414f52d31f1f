/*
 * Two constructors choose between two targets. Kind 0 passes a list to b_2.v, and kind 1 passes a
 * composable content lambda to DayComposables.DayCard. $content holds either the list or the
 * lambda, and invoke casts it to match. $flags and $extraFlags swap roles between the kinds: one
 * becomes a plain argument and the other is merged into the changed flags.
 */
package app.dayview;

import app.ui.habit.DayComposables;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TopBarLambda implements Function2 {
   public final int $kind;
   /**
    * A List for kind 0 and a ComposableLambdaImpl for kind 1; a mismatch would fail at the cast in
    * invoke, not at construction.
    */
   public final Object $content;
   public final int $flags;
   public final int $extraFlags;
   public final float $elevation;
   public final boolean $enabled;
   public final Modifier $shape;
   public final boolean $selected;

   /**
    * For kind 0, flags is forwarded as the first plain argument, while extraFlags feeds the
    * changed flags.
    */
   public TopBarLambda(int flags, List items, float elevation, Modifier shape, boolean enabled, boolean selected, int extraFlags) {
      this.$kind = 0;
      this.$flags = flags;
      this.$content = items;
      this.$elevation = elevation;
      this.$shape = shape;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$extraFlags = extraFlags;
   }

   /**
    * For kind 1, flags feeds the changed flags and extraFlags is passed last to DayCard.
    */
   public TopBarLambda(float elevation, Modifier shape, boolean enabled, boolean selected, ComposableLambdaImpl content, int flags, int extraFlags) {
      this.$kind = 1;
      this.$elevation = elevation;
      this.$shape = shape;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$content = content;
      this.$flags = flags;
      this.$extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.$kind) {
         case 0: {
            List items = (List) this.$content;
            Composer composer = (Composer) composerArg;
            // ORing in 1 turns an extraFlags of 0 into updateChangedFlags(1), and an extraFlags of
            // 4 into updateChangedFlags(5).
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$extraFlags | 1);
            android.support.v4.media.session.b_2.v(this.$flags, items, this.$elevation, this.$shape, this.$enabled, this.$selected, composer, changed);
            break;
         }
         default: {
            ComposableLambdaImpl content = (ComposableLambdaImpl) this.$content;
            Composer composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
            // $shape fills DayCard's modifier slot, and enabled and selected keep their order.
            DayComposables.DayCard(this.$elevation, this.$shape, this.$enabled, this.$selected, content, composer, changed, this.$extraFlags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
