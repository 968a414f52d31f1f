/*
 * Compose layout for a labelled, single-line text field. The caller owns the text: BasicTextField
 * shows [value] and reports each edit through onValueChange, so the text only changes when the
 * caller passes the new value back. The label, frame and typed text take their colours from the
 * same AppTheme.lightColors set.
 */
package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import app.mood2.v6Frame

/**
 * V6 labelled single-line field: the label above, the framed field with an optional leading
 * icon below. A disabled field takes no edits and is drawn faded.
 */
@Composable
fun ThemedTextField(
    style: ThemeStyle,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // Reading .current ties the field to the nearest provided colour set: fgMuted for the label,
    // surface for the frame and fg for the text.
    val c = AppTheme.lightColors.current
    // The alpha sits on the whole Column, so the label, frame, icon and text all fade together. It
    // only changes how the field looks; the enabled flag on BasicTextField is what blocks edits.
    Column(modifier.fillMaxWidth().alpha(if (enabled) 1f else .5f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, color = c.fgMuted, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        // padding comes after v6Frame in the chain, so the 14 by 12 dp inset applies inside the
        // area v6Frame draws.
        Row(
            Modifier.fillMaxWidth().v6Frame(style, c.surface).padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null icon emits nothing, and spacedBy only adds gaps between children, so the text
            // starts at the padding with no 8 dp gap.
            leadingIcon?.invoke()
            // weight(1f) gives the text all the row's width left after the icon.
            BasicTextField(value, onValueChange, Modifier.weight(1f), enabled = enabled, singleLine = true, textStyle = TextStyle(color = c.fg, fontSize = 15.sp))
        }
    }
}
