/*
 * Renders a dialog or a list of dropdown items, chosen by menuKind, and gives each choice an
 * action object built over the shared title and value states. Kind 0 shows a reminder dialog. Kind
 * 1 lists levels one to eight. Kind 2 and every other kind list all mastery tiers, and they differ
 * only in the final number passed to the tier action.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.streak.TaskReminderDialog
import app.schedule.FlagSetterAction
import app.debug.MasteryTierSetAction
import app.progress2.ResetSelectionAction
import build.designand.cyvaro.data.playerprogress.MasteryTier
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text

class MasteryMenuLambda(
    private val titleState: MutableState<String?>,
    private val valueState: MutableState<String?>,
    private val menuKind: Int,
) {
    @Composable
    fun ColumnScope.MenuContent() {
        when (menuKind) {
            0 -> {
                val title = titleState.value
                val value = valueState.value
                val dismiss = remember { FlagSetterAction(titleState, 18) }
                // Kind 0 needs titleState to hold a non-null title when it is composed, while a
                // null value is shown as an empty string.
                TaskReminderDialog(title!!, value.orEmpty()) { dismiss.invoke() }
            }

            // remember(level) keeps one action per level across recompositions, and the outer let
            // wraps that action in a plain lambda for onClick.
            1 -> (1..8).forEach { level ->
                DropdownMenuItem(
                    text = { Text(level.toString()) },
                    onClick = remember(level) { ResetSelectionAction(level, titleState, valueState, 1) }.let { { it.invoke() } }
                )
            }

            2 -> MasteryTier.entries.forEach { tier ->
                DropdownMenuItem(
                    text = { Text(tier.name) },
                    onClick = remember(tier) { MasteryTierSetAction(tier, titleState, valueState, 0) }.let { { it.invoke() } }
                )
            }

            else -> MasteryTier.entries.forEach { tier ->
                DropdownMenuItem(
                    text = { Text(tier.name) },
                    onClick = remember(tier) { MasteryTierSetAction(tier, titleState, valueState, 1) }.let { { it.invoke() } }
                )
            }
        }
    }
}
