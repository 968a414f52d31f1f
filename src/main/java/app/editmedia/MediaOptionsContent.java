/*
 * A composable lambda that passes showHeader, title, moods, progress, enabled and durationMillis,
 * along with the composer, to EntrySuggestionComposables.renderMoodSection. The flags passed on
 * come from the constant 1, not from the caller.
 */
package app.editmedia;

import app.mood.EntrySuggestionComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that passes its captured arguments on to the mood section.
 */
@SuppressWarnings("unused")
public final class MediaOptionsContent implements Function2<Composer, Integer, Unit> {
  public final boolean showHeader;
  public final String title;
  public final List moods;
  public final float progress;
  public final boolean enabled;
  public final long durationMillis;

  public MediaOptionsContent(boolean showHeader, String title, List moods,
      float progress, boolean enabled, long durationMillis, int i) {
    this.showHeader = showHeader;
    this.title = title;
    this.moods = moods;
    this.progress = progress;
    this.enabled = enabled;
    this.durationMillis = durationMillis;
  }

  @Override
  public Unit invoke(Composer c, Integer unused) {
    // Flags derived from 1 are used on every call, so the incoming flags argument has no effect.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    EntrySuggestionComposables.renderMoodSection(showHeader, title, moods, progress, enabled, durationMillis, c, changed);
    return Unit.INSTANCE;
  }
}
