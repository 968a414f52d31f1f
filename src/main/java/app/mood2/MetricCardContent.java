package app.mood2;

import components.Components;

/**
 * Composable content that redraws Components.MetricCard with the eleven captured values, passed in
 * constructor order.
 */
public final class MetricCardContent implements nr.n_2 {
   public final String $label;
   public final int $icon;
   public final nr.a_2 $leadingIcon;
   public final nr.a_2 $trailingIcon;
   public final long $containerColor;
   public final long $contentColor;
   public final long $borderColor;
   public final long $disabledColor;
   public final long $focusedColor;
   public final long $pressedColor;
   public final long $hoverColor;

   /**
    * The changed argument is accepted but not stored, so it never reaches the call.
    */
   public MetricCardContent(String label, int icon, nr.a_2 leadingIcon, nr.a_2 trailingIcon, long containerColor, long contentColor, long borderColor, long disabledColor, long focusedColor, long pressedColor, long hoverColor, int changed) {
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
      w2.n_2 composer = (w2.n_2)p1;
      ((Integer)p2).intValue();
      String label = this.$label;
      int icon = this.$icon;
      nr.a_2 leadingIcon = this.$leadingIcon;
      nr.a_2 trailingIcon = this.$trailingIcon;
      long containerColor = this.$containerColor;
      long contentColor = this.$contentColor;
      long borderColor = this.$borderColor;
      long disabledColor = this.$disabledColor;
      long focusedColor = this.$focusedColor;
      long pressedColor = this.$pressedColor;
      long hoverColor = this.$hoverColor;
      // The flags are always built from 1, regardless of how the instance was created.
      int changed = w2.b_2.H(1);
      Components.MetricCard(label, icon, leadingIcon, trailingIcon, containerColor, contentColor, borderColor, disabledColor, focusedColor, pressedColor, hoverColor, composer, changed);
      return yq.c0_2.a;
   }
}
