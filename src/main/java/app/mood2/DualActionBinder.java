/*
 * Keeps a ratio, a label, two callbacks and a flags value. When invoked with a Composer, it hands
 * them in the same order to b_2.N for variant 0 or to b_2.g for any other variant.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualActionBinder implements Function2 {
  public final double ratio;

  public final String label;

  public final int variant;

  public final Function1 onSelect;

  public final int flags;

  public final Function1 onChange;

  /**
   * flagsArg is later ORed with 1 before updateChangedFlags, so the caller does not need to set
   * its lowest bit.
   */
  public DualActionBinder(double ratioArg, String labelArg, Function1 onChangeArg, Function1 onSelectArg, int flagsArg, int variantArg) {
    this.variant = variantArg;
    this.ratio = ratioArg;
    this.label = labelArg;
    this.onChange = onChangeArg;
    this.onSelect = onSelectArg;
    this.flags = flagsArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    switch (this.variant) {
      case 0:
        Composer composer3 = (Composer) composer;
        android.support.v4.media.session.b_2.N(this.ratio, this.label, this.onChange, this.onSelect, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        break;
      default:
        Composer composer4 = (Composer) composer;
        android.support.v4.media.session.b_2.g(this.ratio, this.label, this.onChange, this.onSelect, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        break;
    }
    return Unit.INSTANCE;
  }
}
