/*
 * Stores the eight arguments of one android.support.v4.media.session.b_2.H call and repeats that
 * call whenever invoked with a Composer, discarding the Integer second argument. The stored
 * changed mask is sent with its lowest bit set, and the defaults mask goes unchanged. The three
 * doubles are forwarded exactly as stored.
 */
package app.mood2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {
   public final double $width;
   public final String $label;
   public final double $start;
   public final double $end;
   public final Function1 $onChange;
   public final boolean $enabled;
   public final int $$changed;
   public final int $$default;

   public SliderContent(double width, String label, double start, double end, Function1 onChange, boolean enabled, int changed, int defaults) {
      this.$width = width;
      this.$label = label;
      this.$start = start;
      this.$end = end;
      this.$onChange = onChange;
      this.$enabled = enabled;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      final Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      android.support.v4.media.session.b_2.H(this.$width, this.$label, this.$start, this.$end, this.$onChange, this.$enabled, composer, changed, this.$$default);
      return Unit.INSTANCE;
   }
}
