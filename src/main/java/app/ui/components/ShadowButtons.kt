package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies

/** A colour written as "#RRGGBB" (or "#AARRGGBB"), as the tools' buttons are given them. */
private fun hexColor(hex: String): Color = Color(android.graphics.Color.parseColor(hex))

/**
 * The tools' hard-shadow icon button: a face of [backgroundColor] with a [borderColor] border, on
 * a solid [shadowColor] copy moved by [shadowOffsetX], [shadowOffsetY] dp; [iconRes] sits in the
 * middle at [iconSize] dp, tinted [iconTint]. Sizes are dp; colours hex strings.
 */
@Composable
fun ShadowIconButton(
    onClick: () -> Unit,
    backgroundColor: String,
    iconTint: String,
    borderColor: String,
    shadowColor: String,
    iconRes: Int,
    iconSize: Float,
    width: Float,
    height: Float,
    borderWidth: Float,
    shadowOffsetX: Float,
    shadowOffsetY: Float,
    cornerRadius: Float,
) {
    val shape = RoundedCornerShape(cornerRadius.dp)
    Box(Modifier.size((width + shadowOffsetX).dp, (height + shadowOffsetY).dp)) {
        Box(
            Modifier
                .offset(shadowOffsetX.dp, shadowOffsetY.dp)
                .size(width.dp, height.dp)
                .background(hexColor(shadowColor), shape)
        )
        Box(
            Modifier
                .size(width.dp, height.dp)
                .background(hexColor(backgroundColor), shape)
                .border(borderWidth.dp, hexColor(borderColor), shape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp),
                colorFilter = ColorFilter.tint(hexColor(iconTint)),
            )
        }
    }
}

/**
 * The tools' hard-shadow text button: [text] on a [backgroundColor] face bordered in [textColor],
 * over a black copy moved 3 dp right and down.
 */
@Composable
fun ShadowButton(
    text: String,
    width: Dp,
    height: Dp,
    backgroundColor: Color,
    textColor: Color,
    fontWeight: Int,
    fontSize: Float,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(6.dp)
    val shadowOffset = 3.dp
    Box(Modifier.size(width + shadowOffset, height + shadowOffset)) {
        Box(
            Modifier
                .offset(shadowOffset, shadowOffset)
                .size(width, height)
                .background(Color.Black, shape)
        )
        Box(
            Modifier
                .size(width, height)
                .background(backgroundColor, shape)
                .border(2.dp, Color.Black, shape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = text, color = textColor, fontSize = fontSize.sp, fontFamily = FontFamilies.loadSohne(fontWeight))
        }
    }
}
