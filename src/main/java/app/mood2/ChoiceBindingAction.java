/*
 * Holds the eleven arguments of app.mood.EntrySuggestionComposables.InlineTextField, so that
 * invoking it with a Composer calls that composable again with exactly the same values.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ChoiceBindingAction implements Function2 {
  public final String name;

  public final int maxCount;

  public final Function1 onSelect;

  /**
   * Passed as the very last argument of InlineTextField, after the Composer and the changed flags.
   */
  public final int columns;

  public final String hint;

  public final String tag;

  public final Modifier theme;

  public final int minCount;

  public final app.cyvaro.ui.ThemeStyle size;

  public final boolean enabled;

  /**
   * Reaches InlineTextField only as its changed-flags input, after 1 is ORed in and the result
   * goes through updateChangedFlags.
   */
  public final int titleRes;

  public ChoiceBindingAction(String nameArg, Function1 onSelectArg, Modifier themeArg, app.cyvaro.ui.ThemeStyle sizeArg, String hintArg, String tagArg, int minCountArg, int maxCountArg, boolean enabledArg, int titleResArg, int columnsArg) {
    this.name = nameArg;
    this.onSelect = onSelectArg;
    this.theme = themeArg;
    this.size = sizeArg;
    this.hint = hintArg;
    this.tag = tagArg;
    this.minCount = minCountArg;
    this.maxCount = maxCountArg;
    this.enabled = enabledArg;
    this.titleRes = titleResArg;
    this.columns = columnsArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    Composer composer2 = (Composer) composer;
    // Argument order must match InlineTextField exactly: several neighbouring values share the
    // types String or int, so a swap would still compile but pass the wrong data.
    app.mood.EntrySuggestionComposables.InlineTextField(this.name, this.onSelect, this.theme, this.size, this.hint, this.tag, this.minCount, this.maxCount, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.titleRes | 1), this.columns);
    return Unit.INSTANCE;
  }
}
