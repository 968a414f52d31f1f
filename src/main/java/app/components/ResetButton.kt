/*
 * Draws a fixed-size Material 3 button with 8 dp corners. Its colours, elevation and label styling
 * all come from the caller. The raw numbers become Compose units here: elevations as dp, the font
 * size as sp and the weight as FontWeight.
 */
package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The reset card's confirm button: [text] in [textColor] ([fontWeight], [fontSize] sp) on a
 * [width] x [height] face of [backgroundColor], raised [elevation] dp ([pressedElevation] while
 * pressed).
 */
@Composable
fun ResetButton(
    text: String,
    width: Dp,
    height: Dp,
    backgroundColor: Color,
    textColor: Color,
    fontWeight: Int,
    fontSize: Float,
    elevation: Float,
    pressedElevation: Float,
    onClick: () -> Unit,
) {
    // Modifier.size sets both width and height exactly, so the button does not grow to fit a
    // longer label.
    Button(
        onClick = onClick,
        modifier = Modifier.size(width, height),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation.dp, pressedElevation = pressedElevation.dp),
    ) {
        // FontWeight accepts only 1 to 1000 and throws outside that range, so callers pass weights
        // such as 400 or 600.
        Text(text, color = textColor, fontSize = fontSize.sp, fontWeight = FontWeight(fontWeight))
    }
}
