/*
 * Holds the inputs for three screen variants and picks one by the BreathingScreen ordinal inside
 * an AnimatedContent scope. Variants 0 and 1 move the selection on by writing 1 or 2 into
 * selectedState. Variant 2 shows a label, and any other ordinal throws.
 */
package app.breathing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import components.ActionRowItems
import components.ActionRowLabel
import components.ActionRowList
import hf.UserPreferenceManager

class BreathingPhaseContent(
    val items: List<Any>,
    val selectedIndex: Int,
    val itemCount: Int,
    val spacing: Int,
    val onSelect: () -> Unit,
    val label: String,
    val style: UserPreferenceManager,
    private val selectedState: MutableState<Int>
){
    @Composable
    fun AnimatedContentScope.Content(targetState: BreathingScreen) {
        when (targetState.ordinal) {
            0 -> {
                // remember keeps the same lambda instances across recompositions. This start
                // callback does nothing.
                val onStart = remember { {} }
                val onNext = remember { { selectedState.value = 1 } }
                ActionRowList(items, selectedIndex, itemCount, spacing, onSelect, onStart, onNext)
            }
            1 -> {
                val onNext = remember { { selectedState.value = 2 } }
                ActionRowItems(onNext)
            }
            // onSelect is shared by variants 0 and 2, so both call the same handler.
            2 -> ActionRowLabel(label, onSelect, style)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
