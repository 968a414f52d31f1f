/*
 * Holds a route string, a navigation callback and a variant, and on invoke dispatches to one of
 * ten composables, passing each the route, the callback and the Composer. Each branch supplies its
 * own fixed changed-flags value (1, 7, 49 or 55) through updateChangedFlags, so the right constant
 * for a target lives only in its branch.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RouteAction implements Function2 {
  public final String route;

  public final int variant;

  public final Function0 onNavigate;

  public RouteAction(String routeArg, Function0 onNavigateArg, int i, int variantArg) {
    this.variant = variantArg;
    this.route = routeArg;
    this.onNavigate = onNavigateArg;
  }

  /**
   * Sets the same fields as the constructor above, with the first two parameters in reverse order;
   * both leave the choice of variant to the caller.
   */
  public RouteAction(Function0 onNavigateArg, String routeArg, int i, int variantArg) {
    this.variant = variantArg;
    this.onNavigate = onNavigateArg;
    this.route = routeArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    // Variants 0 through 8 each map to one composable, and any other value, including a negative
    // one, falls through to showOptionChip. Callers depend on these numbers, so renumbering a case
    // reroutes every existing caller that uses it.
    switch (this.variant) {
      case 0:
        Composer composer3 = (Composer) composer;
        android.support.v4.media.session.b_2.E(RecomposeScopeImplKt.updateChangedFlags(7), this.route, this.onNavigate, composer3);
        break;
      case 1:
        Composer composer4 = (Composer) composer;
        app.learning.session.FinishedBookScreens.FinishedBookContent(RecomposeScopeImplKt.updateChangedFlags(1), this.route, this.onNavigate, composer4);
        break;
      case 2:
        Composer composer5 = (Composer) composer;
        // Cases 2, 4 and 5 all call into executors.TextUnits but reach different functions, with
        // flags 1, 49 and 49.
        executors.TextUnits.TextActionPrimary(RecomposeScopeImplKt.updateChangedFlags(1), this.route, this.onNavigate, composer5);
        break;
      case 3:
        Composer composer6 = (Composer) composer;
        app.pledge.RulesScreenKt.sectionHeader(RecomposeScopeImplKt.updateChangedFlags(1), this.route, this.onNavigate, composer6);
        break;
      case 4:
        Composer composer7 = (Composer) composer;
        executors.TextUnits.TextActionSecondary(RecomposeScopeImplKt.updateChangedFlags(49), this.route, this.onNavigate, composer7);
        break;
      case 5:
        Composer composer8 = (Composer) composer;
        executors.TextUnits.TextActionTertiary(RecomposeScopeImplKt.updateChangedFlags(49), this.route, this.onNavigate, composer8);
        break;
      case 6:
        Composer composer9 = (Composer) composer;
        // Cases 6 and 8 are the only branches that pass 55 as their flags.
        app.ui8.AppScreensKt.InfoDialog(RecomposeScopeImplKt.updateChangedFlags(55), this.route, this.onNavigate, composer9);
        break;
      case 7:
        Composer composer10 = (Composer) composer;
        app.ui8.ComposeScreens2.MessageDialog(RecomposeScopeImplKt.updateChangedFlags(1), this.route, this.onNavigate, composer10);
        break;
      case 8:
        Composer composer11 = (Composer) composer;
        app.ui8.DebugMenuBase.showTextButton(RecomposeScopeImplKt.updateChangedFlags(55), this.route, this.onNavigate, composer11);
        break;
      default:
        Composer composer12 = (Composer) composer;
        app.ui8.OnboardingScreens.showOptionChip(RecomposeScopeImplKt.updateChangedFlags(7), this.route, this.onNavigate, composer12);
        break;
    }
    return Unit.INSTANCE;
  }
}
