/*
 * Supplies the dark notification page's shared colours and two small controls: a back-arrow button
 * and a fixed-size, filled and bordered text button. The colours are read once from Palette when
 * the file's values are first used. Both controls pass their text through LocalizedStrings.format
 * before showing it.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.Palette
import app.fonts.AppFonts
import app.strings.LocalizedStrings

// The dark notification customization page's colours (NotificationSettingsContent draws white
// text on them), from the app's palette.
val AppBackground = Palette.darkBackground
val AppHeaderBackground = Palette.darkSurface
val AppAccent = Palette.accent
val AppSecondaryText = Palette.subtle
val AppBorder = Palette.darkHairline

/** The header's back arrow; [tint] null keeps white, the header's text colour. */
@Composable
fun BackNavigationIcon(tint: Color?, onClick: () -> Unit) {
    // The button is fixed at 24 dp square, so the arrow takes no more header room than that.
    IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
        // The icon's content description is the localized "Back", which is what screen readers
        // announce.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, LocalizedStrings.format("Back"), tint = tint ?: Color.White)
    }
}

/** A filled, bordered button of the given size with its centred label. */
@Composable
fun TextButton(
    buttonText: String,
    widowWidth: Dp,
    windowHeight: Dp,
    backgroundColor: Color,
    borderColor: Color,
    textColor: Color,
    fontWeight: Int,
    fontSize: Float,
    onClick: () -> Any?,
) {
    // Background and border share one shape, so the fill and its 1 dp outline round at the same 6
    // dp corners.
    val shape = RoundedCornerShape(6.dp)
    // The whole box is clickable, and whatever onClick returns is ignored.
    Box(
        Modifier
            .size(widowWidth, windowHeight)
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // fontWeight picks the family from AppFonts along with the fixed argument 2, and fontSize
        // is read as sp.
        Text(LocalizedStrings.format(buttonText), color = textColor, fontSize = fontSize.sp, fontFamily = AppFonts.fontFamily(fontWeight, 2))
    }
}
