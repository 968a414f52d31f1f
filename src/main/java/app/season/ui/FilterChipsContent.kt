/*
 * Draws a row of filter chips: an "All" chip followed by one chip per lucky number, labelled with
 * an "S" prefix. Every chip reads and writes the same selectedNumber state, so tapping a chip
 * makes it the only selected one. A null value in that state stands for "All".
 */
package app.season.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.strings.LocalizedStrings
import app.screens.AffirmationScreens

@Composable
fun FilterChipsContent(
    spacing: Float,
    smallPadding: Float,
    smallSpacing: Float,
    showAll: Boolean,
    luckyNumbers: List<Int>,
    selectedNumber: MutableState<Int?>
) {
    Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        // The All chip is selected exactly when no number is chosen, and tapping it clears the
        // choice back to null.
        AffirmationScreens.SelectableChip(
            label = LocalizedStrings.format("All"),
            selected = selectedNumber.value == null,
            smallPadding = smallPadding,
            smallSpacing = smallSpacing,
            roundedCorner = showAll
        ) { selectedNumber.value = null }
        // With an empty luckyNumbers list only the All chip is shown; duplicate numbers would give
        // chips that select and highlight together.
        luckyNumbers.forEach { number ->
            val label = "S$number"
            AffirmationScreens.SelectableChip(
                label = label,
                selected = selectedNumber.value == number,
                smallPadding = smallPadding,
                smallSpacing = smallSpacing,
                roundedCorner = showAll
            ) { selectedNumber.value = number }
        }
    }
}
