/*
 * Draws the app's standard text button as a single Box whose modifier chain sizes it, dims it,
 * rounds and fills it, outlines it, makes it clickable and pads the label, which sits centred
 * inside.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's text button: [text] centred on [backgroundColor] in a rounded box with a [borderColor]
 * outline, [rippleColor] as the touch feedback. A [disabled] button is dimmed and takes no taps.
 * [width] left unspecified wraps the text.
 */
@Composable
fun AppButton(
    text: String,
    height: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    textColor: Color = Color.Black,
    backgroundColor: Color = Color.White,
    borderColor: Color = Color.Black,
    rippleColor: Color = Color.Black,
    fontWeight: Int = 600,
    fontSize: Float = 14f,
    disabled: Boolean = false,
) {
    // One shape serves clip, background and border, so the fill, the 1 dp outline and the ripple
    // share the same 8 dp corners.
    val shape = RoundedCornerShape(8.dp)
    // Order matters here. The caller's modifier applies outside this chain. Alpha comes before the
    // rest, so fill, outline and text all drop to 0.5 together when disabled. Clip precedes
    // clickable to keep the ripple inside the corners. Padding comes last, so it only insets the
    // label and the whole box stays tappable.
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .alpha(if (disabled) 0.5f else 1f)
            .clip(shape)
            .background(backgroundColor, shape)
            .border(BorderStroke(1.dp, borderColor), shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = rippleColor),
                enabled = !disabled,
                onClick = onClick,
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // FontWeight accepts only 1 to 1000, so a fontWeight outside that range throws; fontSize
        // is taken as sp.
        Text(text, color = textColor, fontSize = fontSize.sp, fontWeight = FontWeight(fontWeight))
    }
}
