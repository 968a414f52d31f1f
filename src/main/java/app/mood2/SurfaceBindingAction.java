/*
 * Captures text, a bold flag, a RoundedCornerShape, a long, two floats, a click callback and a
 * Modifier, and on invoke calls app.util.AppUtils.StyledText with them and the Composer it
 * receives.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SurfaceBindingAction implements Function2 {
  public final Function0 onClick;

  public final Modifier theme;

  /**
   * Assigns fields that are declared further down; Java allows this because final fields only need
   * to be assigned before the constructor ends.
   */
  public SurfaceBindingAction(String textArg, boolean boldArg, RoundedCornerShape fontArg, long durationArg, float spacingArg, float textSizeArg, Function0 onClickArg, Modifier themeArg, int i) {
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

  public final RoundedCornerShape font;

  @Override
  public final Object invoke(Object composer, Object i) {
    Composer composer2 = (Composer) composer;
    // The changed-flags value is a fixed constant passed through updateChangedFlags rather than a
    // stored field.
    app.util.AppUtils.StyledText(this.text, this.bold, this.font, this.duration, this.spacing, this.textSize, this.onClick, this.theme, composer2, RecomposeScopeImplKt.updateChangedFlags(12582919));
    return Unit.INSTANCE;
  }
}
