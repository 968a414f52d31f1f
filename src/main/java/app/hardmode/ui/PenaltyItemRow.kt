/*
 * Lays out a single confirm button for a penalty item, centred vertically by two weighted spacers.
 * The button gets as its click action a ResetAction built from all seven of the row's inputs.
 */
package app.hardmode.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import controls.ConfirmButton
import app.settings2.HabitProofViewModel

// -----------------------------------------------------------------------
// Centered confirm button between two flexible spacers
// -----------------------------------------------------------------------
@Composable
fun PenaltyItemRow(
    onClick: () -> Unit,
    viewModel: HabitProofViewModel,
    index: Int,
    name: String,
    selection: MutableIntState,
    state: MutableState<*>,
    kind: Int,
) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two equal weights split any leftover height evenly, which centres the button
        // vertically; spacedBy still adds 12 dp between each spacer and the button.
        Spacer(modifier = Modifier.weight(1f))

        // The state and kind are part of the keys, so the action is rebuilt when they change
        val action = remember(onClick, viewModel, index, name, selection, state, kind) {
            // All seven inputs are keys, so a new ResetAction is created whenever any one of them
            // is no longer equal to its previous value, not only state or kind.
            ResetAction(onClick, viewModel, index, name, selection, state, kind)
        }
        ConfirmButton(onClick = action)

        Spacer(modifier = Modifier.weight(1f))
    }
}
