/*
 * Stores eighteen values for app.util.AppUtils.drawStepperRow: a weight, a Modifier, a ThemeStyle,
 * two strings, an IconSpec, nullable min and max, a step, three booleans, three callbacks and
 * three ints. On invoke it calls drawStepperRow with them and the Composer it receives.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class MoodSliderAction implements Function2 {
  public final double weight;
  public final String title;

  public final String subtitle;

  public final IconSpec icon;

  /**
   * Used as the first changed-flags value, with 1 ORed in before updateChangedFlags.
   */
  public final int labelRes;

  public final double step;

  public final boolean enabled;

  public final boolean visible;

  public final boolean selected;

  /**
   * Used as the second changed-flags value; unlike labelRes, it goes to updateChangedFlags without
   * the | 1.
   */
  public final int iconRes;

  public final Modifier theme;

  public final Function1 onChange;

  public final app.cyvaro.ui.ThemeStyle size;

  public final Function0 onClick;

  public final Function0 onLongClick;

  /**
   * Passed raw as the last argument of drawStepperRow, after both changed-flags values.
   */
  public final int flags;

  public final Double minValue;

  public final Double maxValue;

  public MoodSliderAction(double weightArg, Modifier themeArg, app.cyvaro.ui.ThemeStyle sizeArg, String titleArg, String subtitleArg, IconSpec iconArg, Double minValueArg, Double maxValueArg, double stepArg, boolean enabledArg, boolean visibleArg, boolean selectedArg, Function0 onClickArg, Function0 onLongClickArg, Function1 onChangeArg, int labelResArg, int iconResArg, int flagsArg) {
    this.weight = weightArg;
    this.theme = themeArg;
    this.size = sizeArg;
    this.title = titleArg;
    this.subtitle = subtitleArg;
    this.icon = iconArg;
    this.minValue = minValueArg;
    this.maxValue = maxValueArg;
    this.step = stepArg;
    this.enabled = enabledArg;
    this.visible = visibleArg;
    this.selected = selectedArg;
    this.onClick = onClickArg;
    this.onLongClick = onLongClickArg;
    this.onChange = onChangeArg;
    this.labelRes = labelResArg;
    this.iconRes = iconResArg;
    this.flags = flagsArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    Composer composer2 = (Composer) composer;
    // Order must match drawStepperRow exactly: doubles, booleans and callbacks sit next to each
    // other, so a swap would still compile but pass the wrong data.
    app.util.AppUtils.drawStepperRow(this.weight, this.theme, this.size, this.title, this.subtitle, this.icon, this.minValue, this.maxValue, this.step, this.enabled, this.visible, this.selected, this.onClick, this.onLongClick, this.onChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.labelRes | 1), RecomposeScopeImplKt.updateChangedFlags(this.iconRes), this.flags);
    return Unit.INSTANCE;
  }
}
