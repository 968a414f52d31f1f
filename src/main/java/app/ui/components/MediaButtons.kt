/*
 * Draws three tappable buttons: a fixed black-or-white close button, a hex-coloured round icon
 * button with a separate pressed colour, and an icon stacked over a label. The last two turn their
 * colour strings into colours through the private hex helper, so a malformed string fails while
 * the button is composed. Each button applies the caller's modifier first and then adds its own
 * size, background and click handling.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ContentPosition
import build.designand.cyvaro.R

/**
 * Android's parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
 * IllegalArgumentException for a string it cannot read.
 */
private fun hex(value: String): Color = Color(android.graphics.Color.parseColor(value))

/** Round close button: a white cross on black when [dark], else a black cross on white. */
@Composable
fun CloseButton(dark: Boolean, iconSize: Dp, width: Dp, height: Dp, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The circle shape applies only to the background, so the whole rectangular box still responds
    // to taps. The semantics line gives the button its spoken name, because the image below has
    // none.
    Box(
        modifier.size(width, height).background(if (dark) Color(0xFF0D0D0D) else Color.White, CircleShape)
            .clickable(onClick = onClick).semantics { contentDescription = "Close" },
        contentAlignment = Alignment.Center,
    ) {
        // The cross is drawn from the white drawable and re-tinted each time, so the drawable's
        // own colour never shows.
        Image(
            painterResource(R.drawable.close_white), null, Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(if (dark) Color.White else Color.Black),
        )
    }
}

/**
 * Round icon button in hex colours: [iconRes] tinted [iconColor] on [backgroundColor] (on
 * [pressedColor] while pressed), ringed by [borderColor]; [showText] adds nothing here, since
 * none of its callers gives a text.
 */
@Composable
fun ColorIconButton(
    onClick: () -> Unit,
    backgroundColor: String,
    iconColor: String,
    iconRes: Int,
    iconSize: Float,
    showText: Boolean,
    width: Float,
    height: Float,
    contentPosition: ContentPosition,
    modifier: Modifier = Modifier,
    borderColor: String = backgroundColor,
    pressedColor: String = backgroundColor,
) {
    // The interaction source is remembered so that the same one survives recomposition. It is also
    // handed to clickable below, which is how the pressed state follows this button's touches.
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    // The click has no indication, so there is no ripple and the switch to the pressed colour is
    // the only feedback. The border defaults to the background colour, so the ring is visible only
    // when a different border colour is passed.
    Box(
        modifier.size(width.dp, height.dp)
            .background(hex(if (pressed) pressedColor else backgroundColor), CircleShape)
            .border(1.dp, hex(borderColor), CircleShape)
            .clickable(interaction, null, onClick = onClick),
        contentAlignment = when (contentPosition) { ContentPosition.CENTER -> Alignment.Center },
    ) {
        Image(painterResource(iconRes), null, Modifier.size(iconSize.dp), colorFilter = ColorFilter.tint(hex(iconColor)))
    }
}

/** A vector icon over its short label (the camera's flash button), both in [color]. */
@Composable
fun LabeledIconButton(
    icon: ImageVector,
    description: String,
    onClick: () -> Unit,
    label: String,
    color: String,
    iconSize: Float,
    labelSize: Float,
    spacing: Float,
    modifier: Modifier = Modifier,
) {
    // The colour is parsed once and used for both the icon and the label.
    val tint = hex(color)
    Column(
        modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
    ) {
        // A zero or negative size falls back to a default: iconSize 0f gives a 24 dp icon.
        Icon(icon, description, Modifier.size((if (iconSize > 0f) iconSize else 24f).dp), tint = tint)
        // In the same way, labelSize 0f gives 10 sp text.
        Text(label, color = tint, fontSize = (if (labelSize > 0f) labelSize else 10f).sp)
    }
}
