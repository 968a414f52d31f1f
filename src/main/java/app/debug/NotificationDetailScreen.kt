/*
 * Shows every field of one notification request inside a rounded, scrollable card, with a header
 * whose close button hands control back through onDismiss. Fixed fields always get a row, and
 * optional ones get a row only when they are non-null, so the number of rows varies by request.
 * Trigger time and time remaining arrive as ready-made strings from the caller rather than being
 * read from the request.
 */
package app.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.notifications.NotificationRequest
import devpanel.KeyValueRow
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.theme.ThemeColors

@Composable
internal fun NotificationDetailScreen(
    request: NotificationRequest,
    triggerTime: String?,
    timeRemaining: String,
    onDismiss: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = ThemeColors.surface,
    ) {
        // Padding comes before verticalScroll, so the 16 dp inset stays fixed around the scrolling
        // area instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Notification Details",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = appFontFamily(700),
                )
                // Nothing is closed here; the caller decides what dismissal means through
                // onDismiss.
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))

            KeyValueRow("ID", request.id)
            KeyValueRow("Title", request.title)
            KeyValueRow("Body", request.body)
            // Mode is shown through its name property, not through toString.
            KeyValueRow("Mode", request.mode.name)
            // Trigger time gets a row only when it is known.
            if (triggerTime != null) {
                KeyValueRow("Trigger Time", triggerTime)
            }
            KeyValueRow("Time Remaining", timeRemaining)

            // The property is copied into a local so the null check can smart-cast it, because a
            // property of a class from another module cannot be smart-cast directly.
            val templateId = request.templateId
            if (templateId != null) {
                KeyValueRow("Template ID", templateId)
            }

            val triggerType = request.triggerType
            if (triggerType != null) {
                KeyValueRow("Trigger Type", triggerType)
            }

            val urgencyLevel = request.urgencyLevel
            if (urgencyLevel != null) {
                // The urgency level is converted with toString because the row takes text.
                KeyValueRow("Urgency Level", urgencyLevel.toString())
            }

            val dateComponents = request.dateComponents
            if (dateComponents != null) {
                // Only the components that are set are listed
                val components = mutableListOf<String>()
                // Parts are added in a fixed order from year down to second and joined with a
                // comma and a space. For example, month 3, day 14 and hour 9 give "month: 3, day:
                // 14, hour: 9". If every part is null, the row still appears, with empty text.
                dateComponents.year?.let { components.add("year: $it") }
                dateComponents.month?.let { components.add("month: $it") }
                dateComponents.day?.let { components.add("day: $it") }
                dateComponents.hour?.let { components.add("hour: $it") }
                dateComponents.minute?.let { components.add("minute: $it") }
                dateComponents.second?.let { components.add("second: $it") }
                KeyValueRow("Date Components", components.joinToString(", "))
            }
        }
    }
}
