/*
 * Renders a tall rounded panel that lists scheduled and pending notification requests under a
 * search field, with refresh and close actions in its header. All data and behaviour come from the
 * caller: the two lists, the query and its change handler, and a MutableState that receives the
 * tapped request. The screen neither filters nor fetches anything. It shows the lists as given and
 * uses the query only to choose the wording of empty-section messages. Tapping a row writes that
 * request into selected, which is the only state this screen changes.
 */
package app.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.notifications.NotificationRequest
import app.ui8.NotificationCountdownRow
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.theme.ThemeColors

@Composable
internal fun NotificationListScreen(
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    scheduled: List<NotificationRequest>,
    pending: List<NotificationRequest>,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    selected: MutableState<NotificationRequest?>,
) {
    // Height is capped at 85% of the space offered, while the width fills it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f),
        shape = RoundedCornerShape(16.dp),
        color = ThemeColors.surface,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Notifications",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = appFontFamily(700),
                )
                Row {
                    // Refresh and close both go straight to the caller's callbacks; this screen
                    // keeps no loading or visibility state of its own.
                    IconButton(onClick = onRefresh) {
                        Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = Color.White)
                    }
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White)
                    }
                }
            }

            // The field is controlled: it shows searchQuery and reports each edit through
            // onSearchQueryChange, so typing has no visible effect unless the caller passes the
            // new text back in.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = onSearchQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                placeholder = { Text("Search notifications...") },
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = ThemeColors.input,
                    unfocusedContainerColor = ThemeColors.input,
                ),
            )
            Spacer(modifier = Modifier.height(8.dp))

            // fillMaxSize takes the height left below the header and search field. The scroll
            // wraps both sections, so they scroll together, and every row is composed at once
            // rather than lazily.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
            ) {
                // The count uses the list exactly as passed, so it counts whatever the caller
                // supplied, filtered or not.
                Text(
                    text = "Scheduled (${scheduled.size})",
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = ThemeColors.foreground,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily(600),
                )

                if (scheduled.isEmpty()) {
                    // An empty query gives "No scheduled notifications", while any non-empty
                    // query, even a single space, gives "No matches".
                    Text(
                        text = if (searchQuery.isEmpty()) "No scheduled notifications" else "No matches",
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = ThemeColors.mutedForeground,
                        fontSize = 12.sp,
                    )
                } else {
                    // Each row's click lambda captures its own request and stores it in selected,
                    // replacing any earlier choice.
                    scheduled.forEach { request ->
                        NotificationCountdownRow(
                            request = request,
                            onClick = { selected.value = request },
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = "Pending (${pending.size})",
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = ThemeColors.foreground,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily(600),
                )

                // The pending section uses the same empty-state rule as the scheduled section,
                // with pending wording.
                if (pending.isEmpty()) {
                    Text(
                        text = if (searchQuery.isEmpty()) "No pending notifications" else "No matches",
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = ThemeColors.mutedForeground,
                        fontSize = 12.sp,
                    )
                } else {
                    pending.forEach { request ->
                        NotificationCountdownRow(
                            request = request,
                            onClick = { selected.value = request },
                        )
                    }
                }
                // The trailing space keeps the last row clear of the panel's bottom edge when the
                // list is scrolled to the end.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
