package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that renders StyledText from the captured text settings, click handler and theme.
 */
public final class SurfaceBindingAction implements Function2 {
  public final Function0 onClick;

  public final i3.s_2 theme;

  public SurfaceBindingAction(String textArg, boolean boldArg, c2.e_2 fontArg, long durationArg, float spacingArg, float textSizeArg, Function0 onClickArg, i3.s_2 themeArg, int i) {
    this.text = textArg;
    this.bold = boldArg;
    this.font = fontArg;
    this.duration = durationArg;
    this.spacing = spacingArg;
    this.textSize = textSizeArg;
    this.onClick = onClickArg;
    this.theme = themeArg;
  }

  public final String text;

  public final float textSize;

  public final boolean bold;

  public final float spacing;

  public final long duration;

  public final c2.e_2 font;

  @Override
  public final Object invoke(Object composer, Object i) {
    w2.n_2 composer2 = (w2.n_2) composer;
    // The final int is a fixed constant, not taken from any field, so every instance passes the
    // same value.
    app.util.AppUtils.StyledText(this.text, this.bold, this.font, this.duration, this.spacing, this.textSize, this.onClick, this.theme, composer2, w2.b_2.H(12582919));
    return Unit.INSTANCE;
  }
}
