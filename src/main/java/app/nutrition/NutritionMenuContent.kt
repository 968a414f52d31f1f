package app.nutrition

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.model.nutrition.ActivityLevel
import build.designand.cyvaro.data.model.nutrition.NutritionGoal

/**
 * Dropdown menu items: the two sexes, the nutrition goals or the activity levels.
 */
class NutritionMenuContent(
    val viewModel: NutritionViewModel,
    val menuState: MutableState<Boolean>,
    val index: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /** The content slot's call (FlowRow's or DropdownMenu's): draws [Content] with the slot's composer. */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(scope) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Index 0 shows the two sexes, 1 shows one item per NutritionGoal, and any other value shows
     * one item per ActivityLevel. Every item closes the menu (menuState false).
     */
    @Composable
    fun Content(columnScope: ColumnScope) {
        when (index) {
            0 -> {
                // The sex menu: each item stores its gender and closes the menu (GenderSelectAction
                // kinds 0 and 1).
                DropdownMenuItem(
                    text = NutritionMenuTexts.firstItemText,
                    onClick = { GenderSelectAction(viewModel, menuState, 0).invoke() },
                )
                DropdownMenuItem(
                    text = NutritionMenuTexts.secondItemText,
                    onClick = { GenderSelectAction(viewModel, menuState, 1).invoke() },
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

/** The sex menu's two item labels, as the profile step's field shows the chosen one. */
object NutritionMenuTexts {
    val firstItemText: @Composable () -> Unit = { Text(LocalizedStrings.format("Male")) }
    val secondItemText: @Composable () -> Unit = { Text(LocalizedStrings.format("Female")) }
}
