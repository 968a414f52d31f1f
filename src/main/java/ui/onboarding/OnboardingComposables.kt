/*
 * Lays out one rounded card: an outlined text field bound two-way to the caller's text state, then
 * a right-aligned row with Cancel and Save. Typing writes straight into [textState], so the
 * caller's state holds the edits even when the user cancels. Only Save writes to [preferences],
 * and both buttons end by calling [onDismiss].
 */
package ui.onboarding

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.habit3.cursorColor
import app.habit3.placeholderColor
import app.habit3.textColor
import app.strings.LocalizedStrings
import app.theme.ThemeColors

/**
 * The text-input dialog's body of a Habit Academy lesson (SaveableTextInput): a field showing
 * [placeholder] until the user types, holding [textState]; Save stores the text under [saveKey]
 * in [preferences] (where SaveableTextInput loaded it from) and closes, Cancel closes unsaved.
 */
@Composable
fun OnboardingComposables(
    preferences: SharedPreferences,
    saveKey: String,
    onDismiss: () -> Unit,
    textState: MutableState<String>,
    placeholder: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.Background, RoundedCornerShape(16.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The placeholder string is passed through LocalizedStrings.format before it is shown. The
        // text, cursor and placeholder colours are app.habit3 values, each turned into a Color
        // through toULong.
        OutlinedTextField(
            value = textState.value,
            onValueChange = { textState.value = it },
            placeholder = { Text(LocalizedStrings.format(placeholder), color = Color(placeholderColor.toULong())) },
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color(textColor.toULong()),
                unfocusedTextColor = Color(textColor.toULong()),
                cursorColor = Color(cursorColor.toULong()),
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel only closes the dialog. Text already typed stays in textState, because the
            // field writes there on every change.
            TextButton(onClick = onDismiss) { Text(LocalizedStrings.format("Cancel")) }
            // apply() queues the write and returns at once, so onDismiss runs before the value
            // reaches disk. Reads through the same SharedPreferences already see the new value.
            TextButton(onClick = {
                preferences.edit().putString(saveKey, textState.value).apply()
                onDismiss()
            }) { Text(LocalizedStrings.format("Save")) }
        }
    }
}
