/*
 * A composable lambda that calls one of two composables, EntrySuggestionComposables.moodEditDialog
 * or AchievementUiKt.showPlanFeedback. Both receive the same text, onClick and onAction plus the
 * composer. The incoming flags argument is only cast; the flags passed on are derived from the
 * constant 1.
 */
package app.editmedia;

import app.mood.EntrySuggestionComposables;
import app.ui8.AchievementUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that passes its text and callbacks to one of two composables, chosen by
 * {@code kind}.
 */
public final class MediaActionContent implements Function2 {
  /**
   * Only 0 selects moodEditDialog; every other value, such as 1 or 7, selects showPlanFeedback.
   */
  public final int kind;
  public final String text;
  public final Function0 onClick;
  public final Function1 onAction;

  /**
   * The first int is discarded, so only kind decides the branch.
   */
  public MediaActionContent(int unused, int kind, String text, Function0 onClick,
      Function1 onAction) {
    this.kind = kind;
    this.text = text;
    this.onClick = onClick;
    this.onAction = onAction;
  }

  @Override
  public Object invoke(Object object, Object object1) {
    switch (kind) {
      case 0: {
        Composer c = (Composer) object;
        ((Integer) object1).getClass();
        // updateChangedFlags(1) is used instead of the caller's flags, so the callee gets the same
        // flags on every invocation.
        EntrySuggestionComposables.moodEditDialog(RecomposeScopeImplKt.updateChangedFlags(1), text, onClick, onAction, c);
        break;
      }
      default: {
        Composer c = (Composer) object;
        ((Integer) object1).getClass();
        AchievementUiKt.showPlanFeedback(RecomposeScopeImplKt.updateChangedFlags(1), text, onClick, onAction, c);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
