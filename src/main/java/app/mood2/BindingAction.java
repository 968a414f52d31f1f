package app.mood2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that picks a picker by variant: 0 is soundChipRow, 1 is OptionGrid, and any other
 * value is TopicPicker.
 */
public final class BindingAction implements Function2 {
  public final i3.s_2 theme;

  public final List items;

  public final int variant;

  public final Function1 onSelect;

  public final String title;

  public BindingAction(String titleArg, Function1 onSelectArg, i3.s_2 themeArg, List itemsArg, int i, int variantArg) {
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
        w2.n_2 composer3 = (w2.n_2) composer;
        // The leading int is fixed per target: 49 for the first two and 27697 for TopicPicker.
        // None of it comes from fields.
        AmbienceScreens.soundChipRow(w2.b_2.H(49), this.theme, this.title, this.items, this.onSelect, composer3);
        break;
      case 1:
        w2.n_2 composer4 = (w2.n_2) composer;
        SoundPicker.OptionGrid(w2.b_2.H(49), this.theme, this.title, this.items, this.onSelect, composer4);
        break;
      default:
        w2.n_2 composer5 = (w2.n_2) composer;
        FeedbackScreensKt.TopicPicker(w2.b_2.H(27697), this.theme, this.title, this.items, this.onSelect, composer5);
        break;
    }
    return Unit.INSTANCE;
  }

  /**
   * This constructor fixes variant to 2, so instances built this way always render TopicPicker.
   */
  public BindingAction(List itemsArg, String titleArg, Function1 onSelectArg, i3.s_2 themeArg, int i) {
    this.variant = 2;
    this.items = itemsArg;
    this.title = titleArg;
    this.onSelect = onSelectArg;
    this.theme = themeArg;
  }
}
