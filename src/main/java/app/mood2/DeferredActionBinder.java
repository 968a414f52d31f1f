/*
 * Carries a target item, an enabled flag, a click callback and six long values, and on invoke
 * renders them with the Composer it receives. Variant 0 casts target to ListItem and calls
 * app.ui.AppHelpers.QuestCard; any other variant casts it to GoalItem and calls
 * app.dispatch.AppUtil.JourneyEntryCard. Both calls take the arguments in the same order.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredActionBinder implements Function2 {
  public final long holdDelay;

  public final long initialDelay;

  public final long stepDelay;

  /**
   * Typed as Object because its real type depends on variant; a target that does not match the
   * cast for its variant throws ClassCastException when invoke runs.
   */
  public final Object target;

  public final int variant;

  public final long minDelay;

  public final boolean enabled;

  public final long releaseDelay;

  public final Function0 onClick;

  public final long maxDelay;

  public DeferredActionBinder(Object targetArg, boolean enabledArg, Function0 onClickArg, long minDelayArg, long maxDelayArg, long stepDelayArg, long initialDelayArg, long holdDelayArg, long releaseDelayArg, int i, int variantArg) {
    this.variant = variantArg;
    this.target = targetArg;
    this.enabled = enabledArg;
    this.onClick = onClickArg;
    this.minDelay = minDelayArg;
    this.maxDelay = maxDelayArg;
    this.stepDelay = stepDelayArg;
    this.initialDelay = initialDelayArg;
    this.holdDelay = holdDelayArg;
    this.releaseDelay = releaseDelayArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    switch (this.variant) {
      case 0:
        ListItem listItem = (ListItem) this.target;
        Composer composer3 = (Composer) composer;
        // Changed flags here are a fixed 1 passed through updateChangedFlags rather than a stored
        // value; the GoalItem branch below does the same.
        app.ui.AppHelpers.QuestCard(listItem, this.enabled, this.onClick, this.minDelay, this.maxDelay, this.stepDelay, this.initialDelay, this.holdDelay, this.releaseDelay, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
        break;
      default:
        GoalItem goalItem = (GoalItem) this.target;
        Composer composer4 = (Composer) composer;
        app.dispatch.AppUtil.JourneyEntryCard(goalItem, this.enabled, this.onClick, this.minDelay, this.maxDelay, this.stepDelay, this.initialDelay, this.holdDelay, this.releaseDelay, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
        break;
    }
    return Unit.INSTANCE;
  }
}
