/*
 * Draws one of five small pieces of UI, chosen by an integer variant, with a boolean flag
 * switching colours, icons or labels. The class is a three-argument function, so it can be passed
 * where a content lambda is expected. Variant 0 draws a centred hint and 1 a dismiss label.
 * Variant 2 draws a tinted gear icon, 3 a label followed by an icon, and any other value an icon
 * followed by a label.
 */
package app.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.fonts.AppFonts as FontFamilies
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSansFont
import app.strings.LocalizedStrings
import app.ui.AppHelpers

/**
 * Both fields are fixed at construction, so an instance always draws the same branch; changing the
 * variant or the flag needs a new instance.
 */
private class TaskSectionContent(
    private val variant: Int,
    private val isDarkTheme: Boolean
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * p1 and p3 are never read, so callers may pass any values for them.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (variant) {
            // Both themes use 35% alpha. Dark uses white as the base and light uses the muted
            // theme colour, so only the base colour differs.
            0 -> {
                val fontFamily: FontFamily = FontFamilies.getInstrumentSans(400, 2)
                val baseColor = Color.White
                androidx.compose.material3.Text(
                    text = "Tap + to add tasks to this section",
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    color = if (isDarkTheme) baseColor.copy(
                        alpha = 0.35f
                    ) else ThemeColors.mutedText().copy(
                        alpha = 0.35f
                    ),
                    fontSize = 13.sp,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center
                )
            }
            // Unlike variant 0, the light colour here is black rather than the muted theme colour.
            // The alpha also differs by theme: 50% for dark, 35% for light.
            1 -> {
                val fontFamily: FontFamily = instrumentSansFont(400)
                val baseColor = Color.White
                androidx.compose.material3.Text(
                    text = "Not now",
                    color = if (isDarkTheme) baseColor.copy(
                        alpha = 0.50f
                    ) else Color.Black.copy(
                        alpha = 0.35f
                    ),
                    fontSize = 18.sp,
                    fontFamily = fontFamily
                )
            }
            // The tint filter recolours the gear: white when the flag is true, the muted theme
            // colour otherwise.
            2 -> {
                val painter: Painter = painterResource(id = R.drawable.gear)
                val iconColor = Color.White

                Image(
                    painter = painter,
                    contentDescription = "Settings",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(if (isDarkTheme) iconColor else ThemeColors.mutedText())
                )
            }
            // Here the flag picks the text and the icon, not the colour. True gives Complete
            // Course with a check icon; false gives Next Lesson with a forward arrow. Both stay
            // white.
            3 -> {
                val label =
                    if (isDarkTheme) LocalizedStrings.format(index = "Complete Course") else LocalizedStrings.format(
                        index = "Next Lesson"
                    )
                val baseColor = Color.White
                androidx.compose.material3.Text(
                    text = label,
                    color = baseColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.width(8.dp))
                androidx.compose.material3.Icon(
                    imageVector = if (isDarkTheme) AppHelpers.getCheckIcon() else AppHelpers.getArrowForwardIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = baseColor
                )
            }
            else -> {
                // Catch-all for every variant other than 0 to 3, negatives included. The flag
                // pairs a checkmark with Save, or an edit icon with Edit. The icon comes first at
                // 14 dp, and both parts are always white.
                val painter: Painter = painterResource(
                    id = if (isDarkTheme) R.drawable.checkmark else R.drawable.icon_edit
                )
                val baseColor = Color.White
                androidx.compose.material3.Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = baseColor
                )
                Spacer(modifier = Modifier.width(6.dp))
                androidx.compose.material3.Text(
                    text = if (isDarkTheme) LocalizedStrings.format(index = "Save") else LocalizedStrings.format(
                        index = "Edit"
                    ),
                    color = baseColor,
                    fontSize = 15.sp,
                    fontFamily = FontFamilies.getSohne(600, 2)
                )
            }
        }
    }
}
