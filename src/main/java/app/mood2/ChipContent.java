/*
 * Holds the arguments of one Components.Chip call and replays that call when invoked with a
 * Composer and an Integer. The Integer is unboxed and ignored. The fields are final, so every
 * replay uses exactly the values captured at construction, and the stored change mask is adjusted
 * before it is passed on.
 */
package app.mood2;

import components.Components;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
   public final boolean $enabled;
   public final Function0 $onClick;
   public final long $baseColor;
   public final long $pressedColor;
   public final long $disabledColor;
   public final long $rippleColor;
   public final ComposableLambdaImpl $textStyle;
   public final int $$changed;

   public ChipContent(boolean enabled, Function0 onClick, long baseColor, long pressedColor, long disabledColor, long rippleColor, ComposableLambdaImpl textStyle, int changed) {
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
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      boolean enabled = this.$enabled;
      Function0 onClick = this.$onClick;
      long baseColor = this.$baseColor;
      long pressedColor = this.$pressedColor;
      long disabledColor = this.$disabledColor;
      long rippleColor = this.$rippleColor;
      ComposableLambdaImpl textStyle = this.$textStyle;
      // ORing 1 sets bit 0 of the stored mask before updateChangedFlags sees it. The replayed call
      // always gets that bit, whatever the constructor was given.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      Components.Chip(enabled, onClick, baseColor, pressedColor, disabledColor, rippleColor, textStyle, composer, changed);
      return Unit.INSTANCE;
   }
}
