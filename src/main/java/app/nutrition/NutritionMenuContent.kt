package app.nutrition

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.model.nutrition.ActivityLevel
import build.designand.cyvaro.data.model.nutrition.NutritionGoal

/**
 * Dropdown menu items: two fixed options, the nutrition goals or the activity levels.
 */
class NutritionMenuContent(
    val viewModel: NutritionViewModel,
    val menuState: MutableState<Boolean>,
    val index: Int,
) {
    /**
     * Index 0 shows two fixed items, 1 shows one item per NutritionGoal, and any other value shows
     * one item per ActivityLevel. Every item sets menuState to false before calling the view
     * model.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        when (index) {
            0 -> {
                // Both fixed items do the same thing: close the menu, then advance with
                // onNextStep.
                DropdownMenuItem(
                    text = NutritionMenuTexts.firstItemText,
                    onClick = {
                        menuState.value = false; viewModel.onNextStep()
                    },
                )
                DropdownMenuItem(
                    text = NutritionMenuTexts.secondItemText,
                    onClick = { menuState.value = false; viewModel.onNextStep() },
                )
            }

            1 -> {
                // Items follow the declaration order of the enum entries, in this branch and in
                // the ActivityLevel one.
                NutritionGoal.entries.forEach { goal ->
                    DropdownMenuItem(
                        text = {
                            Text(text = goal.displayName)
                        },
                        onClick = { menuState.value = false; viewModel.updateNutritionGoal(goal) },
                    )
                }
            }

            else -> {
                ActivityLevel.entries.forEach { level ->
                    DropdownMenuItem(
                        text = {
                            Text(text = level.displayName)
                        },
                        onClick = { menuState.value = false; viewModel.updateActivityLevel(level) },
                    )
                }
            }
        }
    }
}
