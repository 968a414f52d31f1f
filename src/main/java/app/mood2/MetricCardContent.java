/*
 * Holds the eleven arguments of one Components.MetricCard call and replays them, in the same
 * order, each time it is invoked with a Composer. The Integer second argument is unboxed and
 * discarded. The seven long values travel unchanged from constructor to call.
 */
package app.mood2;

import components.Components;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MetricCardContent implements Function2 {
   public final String $label;
   public final int $icon;
   public final Function0 $leadingIcon;
   public final Function0 $trailingIcon;
   public final long $containerColor;
   public final long $contentColor;
   public final long $borderColor;
   public final long $disabledColor;
   public final long $focusedColor;
   public final long $pressedColor;
   public final long $hoverColor;

   /**
    * changed is accepted but dropped; only the other eleven values are kept.
    */
   public MetricCardContent(String label, int icon, Function0 leadingIcon, Function0 trailingIcon, long containerColor, long contentColor, long borderColor, long disabledColor, long focusedColor, long pressedColor, long hoverColor, int changed) {
      this.$label = label;
      this.$icon = icon;
      this.$leadingIcon = leadingIcon;
      this.$trailingIcon = trailingIcon;
      this.$containerColor = containerColor;
      this.$contentColor = contentColor;
      this.$borderColor = borderColor;
      this.$disabledColor = disabledColor;
      this.$focusedColor = focusedColor;
      this.$pressedColor = pressedColor;
      this.$hoverColor = hoverColor;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      String label = this.$label;
      int icon = this.$icon;
      Function0 leadingIcon = this.$leadingIcon;
      Function0 trailingIcon = this.$trailingIcon;
      long containerColor = this.$containerColor;
      long contentColor = this.$contentColor;
      long borderColor = this.$borderColor;
      long disabledColor = this.$disabledColor;
      long focusedColor = this.$focusedColor;
      long pressedColor = this.$pressedColor;
      long hoverColor = this.$hoverColor;
      // With no stored mask to forward, updateChangedFlags always gets the constant 1, so every
      // replay passes MetricCard the same flags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      Components.MetricCard(label, icon, leadingIcon, trailingIcon, containerColor, contentColor, borderColor, disabledColor, focusedColor, pressedColor, hoverColor, composer, changed);
      return Unit.INSTANCE;
   }
}
