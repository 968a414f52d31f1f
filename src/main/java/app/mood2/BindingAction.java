/*
 * Stores a title, an item list, a selection callback and a Modifier so that invoking it with a
 * Composer renders one of three picker composables with those values. The variant picks the
 * target: 0 goes to AmbienceScreens.soundChipRow, 1 to SoundPicker.OptionGrid, and any other value
 * to FeedbackScreensKt.TopicPicker.
 */
package app.mood2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class BindingAction implements Function2 {
  public final Modifier theme;

  public final List items;

  public final int variant;

  public final Function1 onSelect;

  public final String title;

  /**
   * variantArg alone decides which composable invoke calls, so callers of this constructor must
   * pass 0 or 1 to reach the first two pickers.
   */
  public BindingAction(String titleArg, Function1 onSelectArg, Modifier themeArg, List itemsArg, int i, int variantArg) {
    this.variant = variantArg;
    this.title = titleArg;
    this.onSelect = onSelectArg;
    this.theme = themeArg;
    this.items = itemsArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    switch (this.variant) {
      case 0:
        Composer composer3 = (Composer) composer;
        AmbienceScreens.soundChipRow(RecomposeScopeImplKt.updateChangedFlags(49), this.theme, this.title, this.items, this.onSelect, composer3);
        break;
      case 1:
        Composer composer4 = (Composer) composer;
        SoundPicker.OptionGrid(RecomposeScopeImplKt.updateChangedFlags(49), this.theme, this.title, this.items, this.onSelect, composer4);
        break;
      default:
        Composer composer5 = (Composer) composer;
        // TopicPicker gets its own changed-flags constant, unlike the two branches above, which
        // share 49.
        FeedbackScreensKt.TopicPicker(RecomposeScopeImplKt.updateChangedFlags(27697), this.theme, this.title, this.items, this.onSelect, composer5);
        break;
    }
    return Unit.INSTANCE;
  }

  /**
   * Fixes variant at 2, so objects built here always take the default branch and render
   * TopicPicker.
   */
  public BindingAction(List itemsArg, String titleArg, Function1 onSelectArg, Modifier themeArg, int i) {
    this.variant = 2;
    this.items = itemsArg;
    this.title = titleArg;
    this.onSelect = onSelectArg;
    this.theme = themeArg;
  }
}
