/*
 * A composable lambda that passes selectedIndex, optionCount, label, scale, state, enabled and
 * expanded, along with the composer, to EntrySuggestionComposables.MoodPicker. The flags passed on
 * are the captured i with bit 0 set.
 */
package app.editmedia;

import app.journal2.StateHolder;
import app.mood.EntrySuggestionComposables;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that passes its captured arguments on to the mood picker.
 */
@SuppressWarnings({"unused", "CanBeFinal", "FieldCanBeLocal"})
public final class MediaTitleContent
    implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
  public final int selectedIndex;
  public final int optionCount;
  public final String label;
  public final float scale;
  public final StateHolder state;
  public final boolean enabled;
  public final boolean expanded;
  // i holds the caller's changed flags captured at construction.
  public final int i;

  public MediaTitleContent(int selectedIndex, int optionCount, String label, float scale,
      StateHolder state, boolean enabled, boolean expanded, int i) {
    this.selectedIndex = selectedIndex;
    this.optionCount = optionCount;
    this.label = label;
    this.scale = scale;
    this.state = state;
    this.enabled = enabled;
    this.expanded = expanded;
    this.i = i;
  }

  @Override
  public Unit invoke(Composer c, Integer unused) {
    // i | 1 sets the lowest bit before updateChangedFlags; for example, i = 6 becomes 7.
    int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
    EntrySuggestionComposables.MoodPicker(selectedIndex, optionCount, label, scale, state, enabled, expanded, c, changed);
    return Unit.INSTANCE;
  }
}
