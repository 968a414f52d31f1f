/*
 * Renders a padded column showing a notification request's id on a single monospace line, with a
 * small colored label underneath. The label text and its color come from the caller, so one layout
 * can show different labels.
 */
package app.alarm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.notifications.NotificationRequest

/**
 * Declarative UI component for notification content
 */
class NotificationCardContent(
    private val request: NotificationRequest,
    private val label: String,
    private val labelColor: Color
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(12.dp)) {
            // maxLines = 1 keeps a long id from taking more than one line.
            Text(
                request.id,
                color = Color.White,
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
                maxLines = 1
            )
            // The 10sp label sits below the 11sp id, in the color passed in when the card is
            // built.
            Text(label, color = labelColor, fontSize = 10.sp)
        }
    }
}
