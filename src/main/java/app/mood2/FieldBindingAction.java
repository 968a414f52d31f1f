/*
 * Binds a label, an enabled flag, a click callback and a Modifier for one of two composables, and
 * the constructor used decides which. invoke then calls b_2.O for variant 0 or
 * app.ui8.AppUtils.FilterChip otherwise, both with a fixed changed-flags value of 7.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class FieldBindingAction implements Function2 {
  public final String label;

  public final Function0 onClick;

  public final int variant;

  public final boolean enabled;

  public final Modifier theme;

  /**
   * With the Modifier before the callback, this constructor fixes variant 0, so invoke goes to
   * b_2.O.
   */
  public FieldBindingAction(String labelArg, boolean enabledArg, Modifier themeArg, Function0 onClickArg, int i) {
    this.variant = 0;
    this.label = labelArg;
    this.enabled = enabledArg;
    this.onClick = onClickArg;
    this.theme = themeArg;
  }

  /**
   * With the callback before the Modifier, this constructor fixes variant 1, so invoke goes to
   * FilterChip.
   */
  public FieldBindingAction(String labelArg, boolean enabledArg, Function0 onClickArg, Modifier themeArg, int i) {
    this.variant = 1;
    this.label = labelArg;
    this.enabled = enabledArg;
    this.onClick = onClickArg;
    this.theme = themeArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    switch (this.variant) {
      case 0:
        Composer composer3 = (Composer) composer;
        android.support.v4.media.session.b_2.O(RecomposeScopeImplKt.updateChangedFlags(7), this.theme, this.label, this.onClick, composer3, this.enabled);
        break;
      default:
        Composer composer4 = (Composer) composer;
        app.ui8.AppUtils.FilterChip(RecomposeScopeImplKt.updateChangedFlags(7), this.theme, this.label, this.onClick, composer4, this.enabled);
        break;
    }
    return Unit.INSTANCE;
  }
}
