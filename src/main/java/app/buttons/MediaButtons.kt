/*
 * Two rounded Compose buttons that make their whole box clickable. Observer takes its colours as
 * hex strings and draws a tinted icon with optional text inside a pill. paddedText11 takes ready
 * Color values and draws centred text inside fixed rounded corners.
 */
package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.placement.IconPlacement

/**
 * Rounded button in hex colours with [drawable] (tinted [textColor]) before its [text]; with no
 * text it is an icon button, the icon placed by [alignment].
 */
@Composable
fun Observer(
    onClick: () -> Unit,
    textColor: String,
    backgroundColor: String,
    drawable: Int,
    iconSize: Float,
    height: Float,
    width: Float,
    text: String? = null,
    fontSize: Float = 14f,
    fontWeight: Int = 600,
    alignment: IconPlacement = IconPlacement.CENTER,
    modifier: Modifier = Modifier,
) {
    // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
    // IllegalArgumentException on a string it cannot parse, so a bad colour fails during
    // composition.
    val fg = Color(android.graphics.Color.parseColor(textColor))
    // A corner radius of half the height makes a pill: height 40 gives 20 dp corners, and equal
    // width and height make a circle.
    Box(
        modifier.size(width.dp, height.dp).clip(RoundedCornerShape(height.dp / 2))
            .background(Color(android.graphics.Color.parseColor(backgroundColor))).clickable(onClick = onClick),
        contentAlignment = when (alignment) { IconPlacement.CENTER -> Alignment.Center },
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon is always drawn, tinted with the text colour; only the text is optional.
            Image(painterResource(drawable), null, Modifier.size(iconSize.dp), colorFilter = ColorFilter.tint(fg))
            // FontWeight accepts values from 1 to 1000; the default of 600 gives semibold text.
            if (text != null) Text(text, color = fg, fontSize = fontSize.sp, fontWeight = FontWeight(fontWeight))
        }
    }
}

/** Wide rounded text button: [text] centred on [backgroundColor]. */
@Composable
fun paddedText11(
    text: String,
    width: Dp,
    height: Int,
    backgroundColor: Color,
    textColor: Color,
    fontWeight: Int,
    fontSize: Float,
    onClick: () -> Unit,
) {
    // Unlike Observer, corners stay at 10 dp whatever the height, and the height is an Int taken
    // as dp while the width is already a Dp.
    Box(
        Modifier.size(width, height.dp).clip(RoundedCornerShape(10.dp)).background(backgroundColor).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = textColor, fontSize = fontSize.sp, fontWeight = FontWeight(fontWeight))
    }
}
