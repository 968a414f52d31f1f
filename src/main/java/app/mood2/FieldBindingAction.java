package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two constructors differ only in where onClick and theme sit. That order alone sets variant
 * to 0 or 1.
 */
public final class FieldBindingAction implements Function2 {
  public final String label;

  public final Function0 onClick;

  public final int variant;

  public final boolean enabled;

  public final i3.s_2 theme;

  public FieldBindingAction(String labelArg, boolean enabledArg, i3.s_2 themeArg, Function0 onClickArg, int i) {
    this.variant = 0;
    this.label = labelArg;
    this.enabled = enabledArg;
    this.onClick = onClickArg;
    this.theme = themeArg;
  }

  public FieldBindingAction(String labelArg, boolean enabledArg, Function0 onClickArg, i3.s_2 themeArg, int i) {
    this.variant = 1;
    this.label = labelArg;
    this.enabled = enabledArg;
    this.onClick = onClickArg;
    this.theme = themeArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    // Variant 0 renders through O and variant 1 through FilterChip. Both get the same arguments
    // and the constant 7, with enabled passed last.
    switch (this.variant) {
      case 0:
        w2.n_2 composer3 = (w2.n_2) composer;
        android.support.v4.media.session.b_2.O(w2.b_2.H(7), this.theme, this.label, this.onClick, composer3, this.enabled);
        break;
      default:
        w2.n_2 composer4 = (w2.n_2) composer;
        app.ui8.AppUtils.FilterChip(w2.b_2.H(7), this.theme, this.label, this.onClick, composer4, this.enabled);
        break;
    }
    return Unit.INSTANCE;
  }
}
