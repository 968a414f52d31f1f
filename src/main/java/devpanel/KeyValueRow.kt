package devpanel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.theme.ThemeColors

/**
 * One label and value pair of the dev panel's detail views (NotificationDetailScreen): the label
 * small and muted, the value below it in the panel's text colour.
 */
@Composable
fun KeyValueRow(label: String, value: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(
            text = label,
            color = ThemeColors.mutedForeground,
            fontSize = 12.sp,
            fontFamily = appFontFamily(500),
        )
        Text(
            text = value,
            color = ThemeColors.foreground,
            fontSize = 14.sp,
            fontFamily = appFontFamily(400),
        )
    }
}
