package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that renders one of ten route and callback composables chosen by variant. Any
 * value outside 0 to 8, negatives included, falls to showOptionChip.
 */
public final class RouteAction implements Function2 {
  public final String route;

  public final int variant;

  public final Function0 onNavigate;

  /**
   * The two constructors differ only in argument order, so either call shape builds the same
   * object. The first int is not stored.
   */
  public RouteAction(String routeArg, Function0 onNavigateArg, int i, int variantArg) {
    this.variant = variantArg;
    this.route = routeArg;
    this.onNavigate = onNavigateArg;
  }

  public RouteAction(Function0 onNavigateArg, String routeArg, int i, int variantArg) {
    this.variant = variantArg;
    this.onNavigate = onNavigateArg;
    this.route = routeArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    // Every branch passes the same route and onNavigate. Only the target and its leading fixed int
    // differ (7, 1, 49 or 55), so a new case needs the constant that matches its target.
    switch (this.variant) {
      case 0:
        w2.n_2 composer3 = (w2.n_2) composer;
        android.support.v4.media.session.b_2.E(w2.b_2.H(7), this.route, this.onNavigate, composer3);
        break;
      case 1:
        w2.n_2 composer4 = (w2.n_2) composer;
        app.learning.session.FinishedBookScreens.FinishedBookContent(w2.b_2.H(1), this.route, this.onNavigate, composer4);
        break;
      case 2:
        w2.n_2 composer5 = (w2.n_2) composer;
        executors.TextUnits.TextActionPrimary(w2.b_2.H(1), this.route, this.onNavigate, composer5);
        break;
      case 3:
        w2.n_2 composer6 = (w2.n_2) composer;
        app.pledge.RulesScreenKt.sectionHeader(w2.b_2.H(1), this.route, this.onNavigate, composer6);
        break;
      case 4:
        w2.n_2 composer7 = (w2.n_2) composer;
        executors.TextUnits.TextActionSecondary(w2.b_2.H(49), this.route, this.onNavigate, composer7);
        break;
      case 5:
        w2.n_2 composer8 = (w2.n_2) composer;
        executors.TextUnits.TextActionTertiary(w2.b_2.H(49), this.route, this.onNavigate, composer8);
        break;
      case 6:
        w2.n_2 composer9 = (w2.n_2) composer;
        app.ui8.AppScreensKt.InfoDialog(w2.b_2.H(55), this.route, this.onNavigate, composer9);
        break;
      case 7:
        w2.n_2 composer10 = (w2.n_2) composer;
        app.ui8.ComposeScreens2.MessageDialog(w2.b_2.H(1), this.route, this.onNavigate, composer10);
        break;
      case 8:
        w2.n_2 composer11 = (w2.n_2) composer;
        app.ui8.DebugMenuBase.showTextButton(w2.b_2.H(55), this.route, this.onNavigate, composer11);
        break;
      default:
        w2.n_2 composer12 = (w2.n_2) composer;
        app.ui8.OnboardingScreens.showOptionChip(w2.b_2.H(7), this.route, this.onNavigate, composer12);
        break;
    }
    return Unit.INSTANCE;
  }
}
