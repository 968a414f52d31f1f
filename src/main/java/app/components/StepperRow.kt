/*
 * Shows a label between a minus button and a plus button and keeps no state of its own. The caller
 * owns the value and its bounds, and passes in whether each step is allowed. It must recompose the
 * row with a new label after onDecrease or onIncrease runs. StepButton draws each side, with a
 * fainter circle when that step is disabled.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies

/**
 * A value between a minus and a plus button, as the day-section sheets show the hour or the
 * duration being set; a button whose step is not allowed is greyed out and ignores taps.
 */
@Composable
fun StepperRow(
    label: String,
    canDecrease: Boolean,
    canIncrease: Boolean,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
) {
    // The 24 dp gaps and vertical centring keep the 44 dp buttons level with the 28 sp label.
    Row(
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StepButton(canDecrease, onDecrease) {
            Icon(Icons.Filled.Remove, contentDescription = "Decrease", tint = Color.White)
        }
        // The white label and white icons assume a dark background behind the row.
        Text(label, color = Color.White, fontSize = 28.sp, fontFamily = FontFamilies.loadSohne(700, 2))
        StepButton(canIncrease, onIncrease) {
            Icon(Icons.Filled.Add, contentDescription = "Increase", tint = Color.White)
        }
    }
}

/**
 * A disabled IconButton ignores taps and dims its icon. The circle's alpha, 0.15 when enabled and
 * 0.05 when not, marks the disabled state on the background too.
 */
@Composable
private fun StepButton(enabled: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit) {
    IconButton(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .size(44.dp)
            .background(Color.White.copy(alpha = if (enabled) 0.15f else 0.05f), CircleShape),
        content = icon,
    )
}
