package app.mood2;

import components.Components;

/**
 * Redraws Components.Chip with the captured enabled state, click action, four colors and text
 * style, in that order.
 */
public final class ChipContent implements nr.n_2 {
   public final boolean $enabled;
   public final nr.a_2 $onClick;
   public final long $baseColor;
   public final long $pressedColor;
   public final long $disabledColor;
   public final long $rippleColor;
   public final e3.c_2 $textStyle;
   public final int $$changed;

   public ChipContent(boolean enabled, nr.a_2 onClick, long baseColor, long pressedColor, long disabledColor, long rippleColor, e3.c_2 textStyle, int changed) {
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$baseColor = baseColor;
      this.$pressedColor = pressedColor;
      this.$disabledColor = disabledColor;
      this.$rippleColor = rippleColor;
      this.$textStyle = textStyle;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      w2.n_2 composer = (w2.n_2)p1;
      ((Integer)p2).intValue();
      boolean enabled = this.$enabled;
      nr.a_2 onClick = this.$onClick;
      long baseColor = this.$baseColor;
      long pressedColor = this.$pressedColor;
      long disabledColor = this.$disabledColor;
      long rippleColor = this.$rippleColor;
      e3.c_2 textStyle = this.$textStyle;
      // The caller's int argument is ignored. The captured flags, with bit 0 forced on, are passed
      // instead.
      int changed = w2.b_2.H(this.$$changed | 1);
      Components.Chip(enabled, onClick, baseColor, pressedColor, disabledColor, rippleColor, textStyle, composer, changed);
      return yq.c0_2.a;
   }
}
