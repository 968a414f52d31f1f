/*
 * Captures a FocusTarget, a ratio, a title, two callbacks and a flags value, and on invoke passes
 * them in that order to b_2.u together with the Composer it receives.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonBindingAction implements Function2 {
  public final String title;

  public final int flags;

  public final Function1 onSelect;

  public final Function1 onChange;

  public final double ratio;

  public final app.focus.FocusTarget model;

  public ButtonBindingAction(app.focus.FocusTarget modelArg, double ratioArg, String titleArg, Function1 onChangeArg, Function1 onSelectArg, int flagsArg) {
    app.cyvaro.ui.ThemeStyle size = app.cyvaro.ui.ThemeStyle.Brutalist;
    this.model = modelArg;
    this.ratio = ratioArg;
    this.title = titleArg;
    this.onChange = onChangeArg;
    this.onSelect = onSelectArg;
    this.flags = flagsArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    app.cyvaro.ui.ThemeStyle size = app.cyvaro.ui.ThemeStyle.Brutalist;
    Composer composer2 = (Composer) composer;
    // ORs 1 into the stored flags before updateChangedFlags, so the value handed to b_2.u always
    // has its lowest bit set, whatever flags the caller stored.
    android.support.v4.media.session.b_2.u(this.model, this.ratio, this.title, this.onChange, this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
    return Unit.INSTANCE;
  }
}
