/*
 * Captures fourteen values for app.util.AppUtils.MetricItem and, on invoke, calls it with them and
 * the Composer. The constructor's order is kept, except that labelRes and iconRes move to the end,
 * around the Composer.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ListBindingAction implements Function2 {
  /**
   * This bound and minValue are nullable and are forwarded to MetricItem as they are, without any
   * check here.
   */
  public final Integer maxValue;

  public final String label;

  /**
   * Reaches MetricItem only as its changed-flags input, after 1 is ORed in and the result goes
   * through updateChangedFlags.
   */
  public final int labelRes;

  public final int count;

  public final IconSpec icon;

  public final Modifier theme;

  public final Function0 onClick;

  /**
   * Passed unchanged as MetricItem's final argument, after the Composer and the changed flags.
   */
  public final int iconRes;

  public final boolean enabled;

  public final boolean checked;

  public final app.cyvaro.ui.ThemeStyle size;

  public final Function0 onLongClick;

  public final Integer minValue;

  public final boolean editable;

  public ListBindingAction(int countArg, Modifier themeArg, app.cyvaro.ui.ThemeStyle sizeArg, String labelArg, IconSpec iconArg, Integer minValueArg, Integer maxValueArg, boolean enabled, boolean checkedArg, boolean editableArg, Function0 onClickArg, Function0 onLongClickArg, int labelResArg, int iconResArg) {
    this.count = countArg;
    this.theme = themeArg;
    this.size = sizeArg;
    this.label = labelArg;
    this.icon = iconArg;
    this.minValue = minValueArg;
    this.maxValue = maxValueArg;
    this.enabled = enabled;
    this.checked = checkedArg;
    this.editable = editableArg;
    this.onClick = onClickArg;
    this.onLongClick = onLongClickArg;
    this.labelRes = labelResArg;
    this.iconRes = iconResArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    Composer composer2 = (Composer) composer;
    app.util.AppUtils.MetricItem(this.count, this.theme, this.size, this.label, this.icon, this.minValue, this.maxValue, this.enabled, this.checked, this.editable, this.onClick, this.onLongClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.labelRes | 1), this.iconRes);
    return Unit.INSTANCE;
  }
}
