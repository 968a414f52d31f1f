/*
 * Stores a FocusTarget, a ratio, a label, two callbacks, a Modifier, a ThemeStyle, a flags value
 * and a count. On invoke it calls b_2.t with them and the Composer it receives.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LabelBindingAction implements Function2 {
  public final String label;

  public final int count;

  public final Modifier theme;

  public final Function1 onSelect;

  public final double ratio;

  public final Function1 onChange;

  public final int flags;

  public final app.focus.FocusTarget model;

  public final app.cyvaro.ui.ThemeStyle size;

  public LabelBindingAction(app.focus.FocusTarget modelArg, double ratioArg, String labelArg, Function1 onChangeArg, Modifier themeArg, app.cyvaro.ui.ThemeStyle sizeArg, Function1 onSelectArg, int flagsArg, int countArg) {
    this.model = modelArg;
    this.ratio = ratioArg;
    this.label = labelArg;
    this.onChange = onChangeArg;
    this.theme = themeArg;
    this.size = sizeArg;
    this.onSelect = onSelectArg;
    this.flags = flagsArg;
    this.count = countArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    Composer composer2 = (Composer) composer;
    // flags goes through | 1 and then updateChangedFlags, and sits just before count, which is
    // passed raw as the last argument.
    android.support.v4.media.session.b_2.t(this.model, this.ratio, this.label, this.onChange, this.theme, this.size, this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.count);
    return Unit.INSTANCE;
  }
}
