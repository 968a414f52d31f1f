/*
 * Bundles several no-argument actions on a HomeViewModel into one Function0, with the behaviour
 * chosen by the variant fixed at construction. Variants 1 to 4 run the view model's devActions.
 * Variant 5 toggles a single test achievement in the achievement manager's newAchievements flow
 * and logs the list size before and after. Variant 0 and any other value set the dev panel's
 * isOpen flow to false. Each call returns Unit.
 */
package app.home;

import android.util.Log;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlin.Unit;
import build.designand.cyvaro.R;
import build.designand.cyvaro.data.database.Achievement;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import java.util.List;
import logging.StringConcat;
import kotlin.collections.CollectionsKt;

public final class AchievementToggleAction implements Function0 {
    /**
     * Selects the branch in invoke. Values outside 0 to 5 fall to the default branch, which closes
     * the dev panel exactly as variant 0 does.
     */
    public final int variant;
    public final HomeViewModel $viewModel;

    public AchievementToggleAction(HomeViewModel homeViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                StateFlowImpl isOpen = this.$viewModel.devPanel.isOpen;
                Boolean closed = Boolean.FALSE;
                isOpen.updateState(null, closed);
                break;
            }
            case 1:
                this.$viewModel.devActions.execute();
                break;
            case 2:
                this.$viewModel.devActions.execute();
                break;
            case 3:
                this.$viewModel.devActions.execute();
                break;
            case 4:
                this.$viewModel.devActions.execute();
                break;
            case 5: {
                StateFlowImpl achievements = this.$viewModel.achievementManager.newAchievements;
                Log.d("AchievementManager", "toggleTestAchievement: current=" + ((List) achievements.getValue()).size());
                // Toggle rule: an empty list gets one test achievement, and a non-empty list of
                // any size is cleared. Two calls starting from empty therefore return it to empty.
                if (((List) achievements.getValue()).isEmpty()) {
                    achievements.updateState(null,
                            CollectionsKt.listOf(new Achievement("dev_test", R.drawable.achievement_overall_70,
                            "Dev Test Achievement", "Testing orange dot badge", "Dev panel test", null, 32, null)));
                } else {
                    achievements.updateState(null, EmptyList.INSTANCE);
                }
                // Reads the flow again after the update, so the logged count is the new size: 1
                // after adding to an empty list, 0 after clearing.
                StringConcat.logCount(((List) achievements.getValue()).size(), "toggleTestAchievement: after=", "AchievementManager");
                break;
            }
            default: {
                StateFlowImpl isOpen = this.$viewModel.devPanel.isOpen;
                Boolean closed = Boolean.FALSE;
                isOpen.updateState(null, closed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
