/*
 * Renders the label of an action button inside a row, chosen by state. State 0 shows "Claim Gift"
 * in the primary font family. State 1 shows "Save" in white and any other state shows "Done" in
 * black, both in the secondary font family. Each label goes through displayText and is drawn at
 * 15sp.
 */
package app.gift

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.sp
import app.strings.LocalizedStrings.format as displayText
import app.fonts.FontFamilies.loadSohne as primaryFontFamily
import app.fonts.FontFamilies.loadInstrumentSans as secondaryFontFamily
import androidx.compose.ui.graphics.Color

class ActionButtonContent(val state: Int) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // State 0 sets no color, so its label takes the surrounding content color instead of a
        // fixed one.
        when (state) {
            0 -> {
                Text(
                    displayText("Claim Gift"),
                    fontSize = 15.sp,
                    fontFamily = primaryFontFamily(700, 2, currentComposer, false)
                )
            }
            1 -> {
                Text(
                    displayText("Save"),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontFamily = secondaryFontFamily(700, 2, currentComposer, false)
                )
            }
            else -> {
                Text(
                    displayText("Done"),
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontFamily = secondaryFontFamily(700, 2, currentComposer, false)
                )
            }
        }
    }
}
