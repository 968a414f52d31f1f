/*
 * Immutable timeline record. Day, label, kind and snippet are required. Duration, mood fields and
 * media hue default to null.
 */
package app.books

import androidx.compose.ui.graphics.Color

data class JournalTimelineEntryV6(
    val day: Int,
    val whenLabel: String,
    val duration: String? = null,
    val kind: MessageKind,
    val mood: String? = null,
    val moodLabel: String? = null,
    val moodTint: Color? = null,
    val snippet: String,
    val mediaHue: String? = null,
)
