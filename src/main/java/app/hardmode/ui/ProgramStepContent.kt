/*
 * Chooses the content of a program step from the phase held in phaseState. STARTING draws nothing.
 * FULL and EXCLUSIVE each pass the screen width, callbacks and data to a0_2. The FULL callback
 * moves phaseState to EXCLUSIVE, so the phase only advances through that call.
 */
package app.hardmode.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.play_billing.a0_2

@Composable
internal fun ProgramStepContent(
    maxWidth: Float,
    items: List<ChallengeItem>,
    day: Int,
    columns: Int,
    phaseState: MutableState<Type>,
    onAction: () -> Unit,
    onClick: () -> Unit,
    onItemSelected: (ChallengeItem) -> Unit
) {
    // Insets padding keeps every phase clear of the system bars.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        contentAlignment = Alignment.Center
    ) {

        //  shows either the day counter or the challenge list, depending on the phase
        when (phaseState.value) {
            // Only the box is drawn.
            Type.STARTING -> {
                //  Nothing is shown in this phase
            }
            Type.FULL -> {
                // remember keeps one lambda across recompositions. Writing EXCLUSIVE recomposes
                // this function into the next branch.
                val onContinue = remember { { phaseState.value = Type.EXCLUSIVE } }
                a0_2.Q(maxWidth, day, onContinue, onAction)
            }
            Type.EXCLUSIVE -> {
                // Only this branch receives items, columns and onItemSelected.
                a0_2.N(maxWidth, items, columns, onItemSelected, onClick, onAction)
            }
        }
    }

}
