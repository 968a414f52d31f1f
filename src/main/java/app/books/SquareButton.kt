/*
 * Draws a 40 dp square button whose fill and label colour swap with isSelected, and reports both
 * the button role and the selected state to accessibility services.
 */
package app.books

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A square one-label button: filled with ink and a white label when selected, an ink outline and
 * label otherwise.
 */
@Composable
fun SquareButton(label: String, isSelected: Boolean, onClick: () -> Unit) {
    // One shape feeds both clip and border, so the fill and the 1 dp outline share the same 4 dp
    // corners.
    val shape = RoundedCornerShape(4.dp)
    // Modifier order matters here. clip comes before background so the fill is rounded, and
    // clickable comes after clip, so its press ripple is clipped to the same corners.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(shape)
            .background(if (isSelected) InkColor else Color.Transparent)
            .border(1.dp, InkColor, shape)
            .clickable(onClick = onClick)
            .semantics { role = Role.Button; selected = isSelected },
        contentAlignment = Alignment.Center,
    ) {
        // The label is white on the ink fill when selected and ink on a transparent fill
        // otherwise, so it contrasts with the background in both states.
        Text(
            text = label,
            color = if (isSelected) Color.White else InkColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
