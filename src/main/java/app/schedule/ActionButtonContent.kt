/*
 * Builds the button layouts for a timeline item: either one text button that runs ResetStateAction
 * with index 0, or a centred row with a StoreAction button (code 3) and a ResetStateAction button
 * (index 1), each click handler remembered across recompositions.
 */
package app.schedule

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

@Composable
internal fun ActionButtonContent(
    state: TimelineStore,
    item: TimelineItem
) {
    val onClick = remember(state, item) { ResetStateAction(state, item, 0) }
    TextButton(
        onClick = onClick,
        content = ActionButtonContents.singleButton
    )
}

@Composable
internal fun ActionButtonRow(
    state: TimelineStore,
    item: TimelineItem
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Keyed only on state, since this handler never receives the item.
        val firstClick = remember(state) { StoreAction(state, 3) }
        TextButton(
            onClick = firstClick,
            content = ActionButtonContents.firstButton
        )
        val secondClick = remember(state, item) { ResetStateAction(state, item, 1) }
        TextButton(
            onClick = secondClick,
            content = ActionButtonContents.secondButton
        )
    }
}
