/*
 * Lays out one bullet line as two Text nodes in a Row, 10 dp apart, both at 15 sp.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.highlighted
import app.fonts.AppFonts

/** A "•" bullet beside [text]; its `**` parts are bold in [highlightColor], the rest in [textColor]. */
@Composable
fun BulletPoint(text: String, textColor: Color, highlightColor: Color) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("•", color = textColor, fontSize = 15.sp)
        // highlighted builds the styled string from the markers, and only this Text sets
        // AppFonts.body(500), so the dot keeps the default font.
        Text(highlighted(text, textColor, highlightColor), fontSize = 15.sp, fontFamily = AppFonts.body(500))
    }
}
