/*
 * Defines a fixed set of button labels as shared instances whose stored lambda runs inside the
 * caller's RowScope through the invoke operator. Because the constructor is private, callers pick
 * one of the five companion values rather than building new ones. Each value renders localized
 * text, and two of them also add a leading icon.
 */
package app.alarm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.LocalizedStrings
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
/**
 * Simple wrapper for button row content
 */
class BlockingButtonContent private constructor(
    private val content: @Composable RowScope.() -> Unit
) {
    companion object {
        /**
         * Start and Pause wrap their icon and text in a nested Row, so the pair stays centered as
         * one unit whatever arrangement the outer row uses.
         */
        val StartBlockingButton = BlockingButtonContent {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon tint matches the label color, so icon and text share one color: white
                // here and black on Pause.
                Icon(Icons.Filled.PlayArrow, "Play", Modifier.size(18.dp), Color.White)
                // An 8dp gap separates the 18dp icon from the label.
                Spacer(Modifier.width(8.dp))
                Text(
                    LocalizedStrings.format("Start Blocking"),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = displayFontFamily(700)
                )
            }
        }
        val PauseButton = BlockingButtonContent {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.Pause, "Pause", Modifier.size(18.dp), Color.Black)
                Spacer(Modifier.width(8.dp))
                Text(
                    LocalizedStrings.format("Pause"),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontFamily = displayFontFamily(700)
                )
            }
        }
        val ResetTimerButton = BlockingButtonContent {
            Text(
                LocalizedStrings.format("Reset Timer"),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = displayFontFamily(700)
            )
        }
        /**
         * Unlike the other buttons, this label uses the body font family at weight 600 instead of
         * the display font at weight 700.
         */
        val EndBreakButton = BlockingButtonContent {
            Text(
                LocalizedStrings.format("End Break Early"),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = bodyFontFamily(600)
            )
        }
        /**
         * No color, size or font is set here, so this Text takes the ambient content color and
         * text style of wherever it is placed.
         */
        val CloseButton = BlockingButtonContent { Text(LocalizedStrings.format("Close")) }
    }
    /**
     * As an extension on RowScope, this can only be called inside a row scope, such as a Material3
     * Button's content slot, and it just runs the stored lambda there.
     */
    @Composable operator fun RowScope.invoke() { content() }
}
