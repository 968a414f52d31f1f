/*
 * Renders a rounded card whose text field reads and writes the caller's `entryState` directly.
 * Every keystroke reaches the caller before Save is tapped. Save and Close only invoke their
 * callbacks: neither clears the text nor removes the card, so closing is up to the caller.
 */
package app.journey

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The journal entry editor of a program day (restart lambda: app/schedule/DayActionLambda kind 6,
 * JournalEntryEditor(entryState, onClose, dispatch, flag)): the entry's text in [entryState],
 * edited in place; Save runs [onSave] (the caller's dispatch, which stores the text), Close
 * [onClose] without storing.
 */
@Composable
fun JournalEntryEditor(entryState: MutableState<String>, onClose: () -> Unit, onSave: () -> Any?, isDarkMode: Boolean) {
    // Dark mode uses a near-black card with white button text. Light mode uses a white card with
    // black text.
    val surface = if (isDarkMode) Color(0xFF1C1C22) else Color.White
    // This colour is applied only to the two button texts; the text field keeps its default
    // colours.
    val content = if (isDarkMode) Color.White else Color.Black
    // `clip` comes before `background` so the fill gets rounded corners. `padding` comes after
    // `background` so the 16dp inset lies inside the coloured card.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(surface)
            .padding(16.dp)
            .testTag("journal-entry-editor"),
    ) {
        // The field keeps no local copy of the text, so if the caller replaces `entryState.value`,
        // the field shows the new text on the next recomposition.
        OutlinedTextField(
            value = entryState.value,
            onValueChange = { entryState.value = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp).testTag("journal-entry-field"),
        )
        Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            // `clickable` wraps the 8dp padding, so the padding is part of the touch area.
            Text("Close", color = content, fontSize = 14.sp, modifier = Modifier.clickable { onClose() }.padding(8.dp).testTag("journal-entry-close"))
            // The weighted spacer takes the free width, keeping Close at the left edge and Save at
            // the right.
            Spacer(Modifier.weight(1f))
            // Whatever `onSave` returns is discarded.
            Text(
                "Save", color = content, fontSize = 14.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.clickable { onSave() }.padding(8.dp).testTag("journal-entry-save"),
            )
        }
    }
}
