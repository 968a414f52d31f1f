/*
 * The card and the number menu share one MutableState<Boolean>: picking a menu entry from 1 to 7
 * passes that number to onDismiss and then sets the state to false, and the card reads the same
 * state to choose its colors. The card never changes the state itself. Each tap calls onClick with
 * a coroutine scope remembered by the card, so the caller decides what a tap does and can launch
 * work in that scope. Because the card reads the state during composition, any write to it,
 * including the menu's reset, recomposes the card with the other palette.
 */
package app.habit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.brutalist.AcademyIcon
import app.localization.localized
import app.icons.ChevronIcon
import app.theme.AppColors
import kotlinx.coroutines.CoroutineScope

// Dropdown entries for the values 1 to 7; picking one reports it and closes the menu
@Composable
internal fun ColumnScope.NumberMenuItems(
        onDismiss: (Int) -> Unit,
        isExpandedState: MutableState<Boolean>
) {
    (1..7).forEach { index ->
        DropdownMenuItem(
                text = { Text(index.toString()) },
                onClick = {
                    onDismiss(index)
                    isExpandedState.value = false
                }
        )
    }
}

// Clickable "Habit Academy" card, colored by the expanded state
@Composable
internal fun AcademyContent(
        onClick: (CoroutineScope) -> Unit,
        isExpandedState: MutableState<Boolean>
) {
    // The scope is remembered, so the same scope is handed to onClick on every tap across
    // recompositions, and Compose cancels it when the card leaves composition.
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { }

    // Reading .value here subscribes this composable to the state, so a write from elsewhere
    // recomposes the card.
    val isExpanded = isExpandedState.value
    // Expanded uses a dark background with white text and collapsed uses a light background with
    // dark text, so the text keeps its contrast in both states.
    val textColor = if (isExpanded) Color.White else AppColors.Dark
    // Modifier order matters here: clip comes before background and clickable, so both the fill
    // and the ripple keep the rounded corners, and clickable comes before padding, so the padded
    // area is also part of the touch target.
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (isExpanded) AppColors.Dark else AppColors.Light)
                    .clickable { onClick(scope) }
                    .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so a null contentDescription lets screen readers skip it, and
        // its accent tint is the same in both states.
        Icon(
                AcademyIcon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppColors.Accent
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the two icons and the spacer,
        // which pushes the chevron to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                    text = "Habit Academy".localized(),
                    color = textColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
            )

            // Short description below the title
            Text(
                    text = "Learn the science of habit forming".localized(),
                    color = if (isExpanded) AppColors.LightGray else AppColors.MidGray,
                    fontSize = 12.sp
            )
        }
        // The chevron is decorative, and only its tint changes with the expanded state.
        Icon(
                ChevronIcon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isExpanded) AppColors.MidGray else AppColors.LightGray
        )
    }
}
