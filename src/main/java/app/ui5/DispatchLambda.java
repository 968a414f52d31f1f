/*
 * Renders one of seven screens or popups that all take the same AppViewModel, as a Compose lambda
 * taking a Composer and changed flags. The kind passed to the constructor picks which composable
 * is called.
 */
package app.ui5;

import app.achievements.ResetAchievementsScreens;
import app.feedback.ShareFeedbackScreens;
import app.friends.FriendsPopups;
import app.invite.InviteScreens;
import app.recap.DailyRecapPopups;
import app.reset.ResetScreens;
import app.viewmodel2.AppViewModel;
import app.widget.WidgetSetupScreens;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchLambda implements Function2 {
  // selects which composable is rendered for the view model
  public final int kind;
  public final AppViewModel target;

  public DispatchLambda(
      AppViewModel target,
      int page,
      int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
public Object invoke(Object composerArg, Object changedArg) {
    Composer c = (Composer) composerArg;
    // Kinds 0 to 5 map to fixed screens; any other value falls to the daily recap popup, so kind 6
    // and kind -1 both show it. The incoming changed argument is ignored and every branch passes
    // updateChangedFlags(1).
    switch (kind) {
      case 0: InviteScreens.InviteScreen(target, c, RecomposeScopeImplKt.updateChangedFlags(1)); break;
      case 1: FriendsPopups.FriendsPopupContent(target, c, RecomposeScopeImplKt.updateChangedFlags(1)); break;
      case 2: ResetAchievementsScreens.ResetAchievementsScreen(target, c, RecomposeScopeImplKt.updateChangedFlags(1)); break;
      case 3: ResetScreens.ResetScreen(target, c, RecomposeScopeImplKt.updateChangedFlags(1)); break;
      case 4: ShareFeedbackScreens.ShareFeedbackContent(target, c, RecomposeScopeImplKt.updateChangedFlags(1)); break;
      case 5: WidgetSetupScreens.WidgetSetupContent(target, c, RecomposeScopeImplKt.updateChangedFlags(1)); break;
      default: DailyRecapPopups.showDailyRecapPopup(target, c, RecomposeScopeImplKt.updateChangedFlags(1)); break;
    }
    return Unit.INSTANCE;
  }
}
