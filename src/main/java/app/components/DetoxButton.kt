package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PauseCircle
import androidx.compose.material.icons.outlined.SelfImprovement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies

/** The digital-detox pause dialog's first step: asking whether to pause. */
val ConfirmPauseIcon: ImageVector get() = Icons.Outlined.PauseCircle

/** The pause dialog's second step: the choices for the pause. */
val PauseOptionsIcon: ImageVector get() = Icons.Outlined.SelfImprovement

/**
 * The detox screens' button: a rounded box of [height] in [backgroundColor] with a [borderColor]
 * edge and the centred [text] in [textColor], set in Sohne at [fontWeight] and [fontSize] sp. While
 * pressed the text takes [secondaryTextColor].
 */
@Composable
fun DetoxButton(
    modifier: Modifier,
    text: String,
    height: Dp,
    textColor: Color,
    backgroundColor: Color,
    borderColor: Color,
    secondaryTextColor: Color,
    fontWeight: Int,
    fontSize: Float,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val shape = RoundedCornerShape(height / 2)
    Box(
        modifier = modifier
            .height(height)
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (pressed) secondaryTextColor else textColor,
            fontSize = fontSize.sp,
            fontWeight = FontWeight(fontWeight),
            fontFamily = FontFamilies.loadSohne(fontWeight),
        )
    }
}
