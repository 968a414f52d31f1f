package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Palette
import app.cyvaro.ui.TaskIcons
import app.cyvaro.ui.ThemeStyle
import app.mood2.painterForResourceName
import app.mood2.v6Frame

/**
 * V6 button with an optional task icon before its label. icon is a task key ("run", "read"),
 * drawn with the task's icon; an active button is filled with the accent. An empty label and no
 * icon leave just the frame.
 */
@Composable
fun IconLabelButton(
    label: String,
    onClick: () -> Unit,
    icon: String? = null,
    active: Boolean = false,
    style: ThemeStyle = ThemeStyle.Brutalist,
    modifier: Modifier = Modifier,
) {
    val c = AppTheme.lightColors.current
    val fg = if (active) Palette.onAccent else c.fg
    Row(
        modifier.v6Frame(style, if (active) Palette.accent else c.surface).clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Image(
                painterForResourceName(TaskIcons.iconForTask(icon).replace('-', '_')),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                colorFilter = ColorFilter.tint(fg),
            )
        }
        if (label.isNotEmpty()) Text(label, color = fg, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
