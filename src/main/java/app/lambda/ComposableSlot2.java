/*
 * Maps an integer id, fixed at construction, to one of twenty-nine no-argument Jetpack Compose
 * calls, and exposes that choice as a Kotlin two-argument function of a Composer and a
 * changed-flags number. Each call to invoke runs the same guard: it casts the first argument to
 * Composer and the second to Number, and skips the group when the flags and composer allow it.
 * Otherwise it calls the selected composable, passing 0 as that composable's own flags. The thirty
 * static instances share no state beyond their ids, so one object per id can be reused wherever
 * such a lambda is needed. Ids 0 to 28 each have their own case, and every other id, including 29,
 * runs the default branch.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import android.support.v4.media.session.b_2;
import app.books.ProfileStats;
import app.common.CompareUtil;
import app.common.ComposeScopeOps;
import app.dispatch.AppUtil;
import app.learning.BookReaderKt;
import app.mood.EntrySuggestionComposables;
import app.ui.AppHelpers;
import app.ui.habit.DayComposables;
import app.ui2.HabitPreviews;
import app.ui2.HabitScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implementing Function2 lets an instance stand in for a composable lambda of type (Composer, Int)
 * -> Unit. Compose calls it with the current composer and the caller's changed bitmask.
 */
public final class ComposableSlot2 implements Function2 {

  // Selects which composable this instance renders.
  public final int id;

  /**
   * Each constant is built once when the class initialises and is never mutated, because id is
   * final. Callers can therefore share one instance per composable instead of allocating a new
   * lambda each time.
   */
  public static final ComposableSlot2 slot0 = new ComposableSlot2(0);
 public static final ComposableSlot2 slot1 = new ComposableSlot2(1);
 public static final ComposableSlot2 slot2 = new ComposableSlot2(2);
 public static final ComposableSlot2 slot3 = new ComposableSlot2(3);
 public static final ComposableSlot2 slot4 = new ComposableSlot2(4);
 public static final ComposableSlot2 slot5 = new ComposableSlot2(5);
 public static final ComposableSlot2 slot6 = new ComposableSlot2(6);
 public static final ComposableSlot2 slot7 = new ComposableSlot2(7);
 public static final ComposableSlot2 slot8 = new ComposableSlot2(8);
 public static final ComposableSlot2 slot9 = new ComposableSlot2(9);
 public static final ComposableSlot2 slot10 = new ComposableSlot2(10);
 public static final ComposableSlot2 slot11 = new ComposableSlot2(11);
 public static final ComposableSlot2 slot12 = new ComposableSlot2(12);
 public static final ComposableSlot2 slot13 = new ComposableSlot2(13);
 public static final ComposableSlot2 slot14 = new ComposableSlot2(14);
 public static final ComposableSlot2 slot15 = new ComposableSlot2(15);
 public static final ComposableSlot2 slot16 = new ComposableSlot2(16);
 public static final ComposableSlot2 slot17 = new ComposableSlot2(17);
 public static final ComposableSlot2 slot18 = new ComposableSlot2(18);
 public static final ComposableSlot2 slot19 = new ComposableSlot2(19);
 public static final ComposableSlot2 slot20 = new ComposableSlot2(20);
 public static final ComposableSlot2 slot21 = new ComposableSlot2(21);
 public static final ComposableSlot2 slot22 = new ComposableSlot2(22);
 public static final ComposableSlot2 slot23 = new ComposableSlot2(23);
 public static final ComposableSlot2 slot24 = new ComposableSlot2(24);
 public static final ComposableSlot2 slot25 = new ComposableSlot2(25);
 public static final ComposableSlot2 slot26 = new ComposableSlot2(26);
 public static final ComposableSlot2 slot27 = new ComposableSlot2(27);
 public static final ComposableSlot2 slot28 = new ComposableSlot2(28);
 public static final ComposableSlot2 slot29 = new ComposableSlot2(29);

  /**
   * The constructor does not check the range of id. An instance built with, say, 100 renders
   * exactly what slot29 renders.
   */
  public ComposableSlot2(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Every branch has the same shape and differs only in which static composable it calls. To add
    // a slot, a maintainer adds a case and keeps the guard intact.
    switch (id) {
      case 0: {
        // A first argument that is not a Composer makes this cast throw ClassCastException before
        // anything is rendered.
        Composer composer = (Composer) p1;
        // The second argument must be a non-null Number. A null value throws NullPointerException
        // on intValue, and a non-Number throws ClassCastException.
        int changed = ((Number) p2).intValue();
        // Skipping happens only when the low two bits of changed equal binary 10 and the composer
        // reports it is skipping. For example, changed = 2 or changed = 6 both give 2 after
        // masking, so the group is skipped if skipping is true. Changed = 3 gives 3, so the
        // content is always composed. Dropping the getSkipping check would skip groups that the
        // composer still needs to run.
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // Passes 0 as the callee's changed flags instead of forwarding changed. The callee
          // therefore runs its own guard from a zero mask.
          ComposeScopeOps.showContent(composer, 0);
        }
        break;
      }
      case 1: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          ComposeScopeOps.showPanel(composer, 0);
        }
        break;
      }
      case 2: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          ComposeScopeOps.showOverlay(composer, 0);
        }
        break;
      }
      case 3: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // The same guard precedes this call. Only the target differs from the three cases above
          // it.
          CompareUtil.compareItems(composer, 0);
        }
        break;
      }
      case 4: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          CompareUtil.compareValues(composer, 0);
        }
        break;
      }
      case 5: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          CompareUtil.compareLists(composer, 0);
        }
        break;
      }
      case 6: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // Cases 6, 7, 9 and 10 all call into ProfileStats. They are split across ids in an order
          // that does not group them by class.
          ProfileStats.previewBrutalistOn(composer, 0);
        }
        break;
      }
      case 7: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          ProfileStats.previewBrutalistOff(composer, 0);
        }
        break;
      }
      case 8: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // Case 8 is the only one that calls HabitPreviews. It uses the same fixed zero flags as
          // every other branch.
          HabitPreviews.ShowHabitsBookEmptyPreview(composer, 0);
        }
        break;
      }
      case 9: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          ProfileStats.previewSemiOn(composer, 0);
        }
        break;
      }
      case 10: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          ProfileStats.previewSemiOff(composer, 0);
        }
        break;
      }
      case 11: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // Cases 11 to 13 call BookReaderKt members, each with the composer received from invoke
          // and a zero mask.
          BookReaderKt.DailyHabitsCard(composer, 0);
        }
        break;
      }
      case 12: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          BookReaderKt.showDailyGoals(composer, 0);
        }
        break;
      }
      case 13: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          BookReaderKt.DailyHabitsPreview(composer, 0);
        }
        break;
      }
      case 14: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // Cases 14 to 16 all call DayComposables. Each sits behind the same skip test on the low
          // two bits.
          DayComposables.SpacedColumn(composer, 0);
        }
        break;
      }
      case 15: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          DayComposables.tapToChangeHint(composer, 0);
        }
        break;
      }
      case 16: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          DayComposables.SpacedColumnAlt(composer, 0);
        }
        break;
      }
      case 17: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // Cases 17, 18 and 20 call AppHelpers, while case 19 in between calls HabitScreensKt.
          AppHelpers.ThemePreview(composer, 0);
        }
        break;
      }
      case 18: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          AppHelpers.previewBrutalist(composer, 0);
        }
        break;
      }
      case 19: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          HabitScreensKt.previewButton(composer, 0);
        }
        break;
      }
      case 20: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          AppHelpers.showSectionA(composer, 0);
        }
        break;
      }
      case 21: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // Cases 21 to 23 call AppUtil with the same composer and zero flags.
          AppUtil.PreviewBrutalistDarkAlt(composer, 0);
        }
        break;
      }
      case 22: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          AppUtil.ShowSpinner(composer, 0);
        }
        break;
      }
      case 23: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          AppUtil.PreviewBrutalistLightAlt(composer, 0);
        }
        break;
      }
      case 24: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // Cases 24 to 27 call EntrySuggestionComposables. Each still skips when the masked flags
          // equal 2 and the composer is skipping.
          EntrySuggestionComposables.restCardDefault(composer, 0);
        }
        break;
      }
      case 25: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          EntrySuggestionComposables.renderPlaceholder(composer, 0);
        }
        break;
      }
      case 26: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          EntrySuggestionComposables.restCardCompact(composer, 0);
        }
        break;
      }
      case 27: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          EntrySuggestionComposables.renderPlaceholderAlt(composer, 0);
        }
        break;
      }
      case 28: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          // Case 28 calls b_2.P with the composer and 0, like the other branches.
          b_2.P(composer, 0);
        }
        break;
      }
      // This branch serves id 29 and every id outside 0 to 28, so an unexpected id still composes
      // b_2.Q instead of failing.
      default: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x3) == 2 && ((Composer) composer).getSkipping()) {
          ((Composer) composer).skipToGroupEnd();
        } else {
          b_2.Q(composer, 0);
        }
        break;
      }
    }
    // Reached after every branch, whether the group was skipped or composed, so callers always
    // receive the Unit singleton.
    return Unit.INSTANCE;
  }
}
