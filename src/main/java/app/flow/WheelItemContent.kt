/*
 * Draws one centred row of a wheel picker for the item at a given index and compares that index
 * with pickerState.selectedIndex to decide how strongly to show it. The variant decides how the
 * item becomes text. Variant 0 puts "Day " in front of it, variants 1 and 2 expect a Pair and show
 * its second element as a String, and any other variant formats it as minutes. Selected rows use
 * font weight 600 and a larger size, and other rows use weight 400 and gray.
 */
package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import io.DayItemWrapper
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import libbridge.ColorBridge
import libbridge.TextUnitKtBridge
import androidx.compose.foundation.layout.fillMaxWidth

/** Draws one wheel picker row; the selected row gets a larger, heavier label. */
class WheelItemContent(
    private val items: List<*>,
    private val pickerState: DayItemWrapper,
    private val variant: Int,
) {
    @Composable operator fun invoke(intValue: Int) {
        // The selection is read through intValue state, so rows recompose when it moves; intValue
        // must be a valid index into items.
        val isSelected = pickerState.selectedIndex.intValue == intValue
        val text: String
        val color: Color
        val fontSize: Int
        when (variant) {
            0 -> {
                text = "Day " + items[intValue]
                color = if (isSelected) ColorBridge.getBlack() else ColorBridge.getGray()
                fontSize = if (isSelected) 24 else 18
            }
            1, 2 -> {
                // This throws if the item is not a Pair or if its second element is not a String.
                text = (items[intValue] as Pair<*, *>).second as String
                color = if (isSelected) ColorBridge.getWhite() else ColorBridge.getGray()
                fontSize = if (isSelected) 18 else 16
            }
            else -> {
                text = LocalizedStrings.format("%1\$d min", items[intValue])
                color = if (isSelected) ColorBridge.getWhite() else ColorBridge.getGray()
                fontSize = if (isSelected) 24 else 18
            }
        }
        Box(Modifier.fillMaxWidth(1f), contentAlignment = Alignment.Center) {
            Text(text = text, color = color, fontSize = TextUnitKtBridge.getSp(fontSize), fontFamily = FontFamilies.loadSohne(if (isSelected) 600 else 400, 2, false))
        }
    }
}
