/*
 * Renders a sheet where the user picks two different habits from the active program: an anchor
 * habit and a new habit to follow it. HabitStackSheet builds (task key, short title) pairs from
 * ActiveProgram.current and keeps both selected keys and a saved flag in remembered state. Each
 * HabitPicker is given that list minus the other picker's choice, so both pickers can never hold
 * the same key. Confirm is enabled only once both keys are set; it then shows a saved message for
 * 1.5 seconds before calling onDismiss.
 */
package app.habit3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.data.program.HabitTask
import components.AppButton
import icons.savedIcon
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.LocalizedStrings
import state.ActiveProgram
import app.theme.AppColors

/**
 * Habit stacking sheet: "After I [existing habit], I will [new habit]."
 */
object HabitStackScreen {

    /**
     * Dropdown picker over (task key, short title) pairs. Shows the label until a key is
     * selected, then the selected habit's short title (or the raw key if it is not listed).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun HabitPicker(
        selectedKey: String,
        options: ArrayList<Pair<String, String>>,
        label: String,
        onSelect: (String) -> Unit
    ) {
        // Open or closed state belongs to each picker instance, so the two pickers on the sheet
        // open and close independently.
        var expanded by remember { mutableStateOf(false) }
        // For example, selectedKey "" shows the label. With options [("read", "Read")], "read"
        // shows "Read", and a key that is not listed is shown as it is.
        val shown = if (selectedKey.isEmpty()) {
            label
        } else {
            options.firstOrNull { it.first == selectedKey }?.second ?: selectedKey
        }
        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
            // Because the field is read-only and onValueChange ignores input, its text always
            // comes from shown and never from typing.
            OutlinedTextField(
                value = shown,
                onValueChange = {},
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                modifier = Modifier.menuAnchor().fillMaxWidth(),
            )
            // Dismissing the menu closes it without calling onSelect, so the current selection
            // stays.
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // The picker does not store the choice itself; onSelect must update the caller's
                // state, which comes back as selectedKey on the next recomposition.
                options.forEach { (key, title) ->
                    DropdownMenuItem(
                        text = { Text(title) },
                        onClick = {
                            onSelect(key)
                            expanded = false
                        },
                    )
                }
            }
        }
    }

    /**
     * Sheet for pairing an anchor habit with a new habit from the active program.
     */
    @Composable
    fun HabitStackSheet(onDismiss: () -> Unit) {
        // With no active program, habits is empty, so both pickers show only their labels and
        // offer no options.
        val program = ActiveProgram.current
        // This scope is cancelled when the sheet leaves composition, which also cancels a pending
        // confirm delay before it reaches onDismiss.
        val scope = rememberCoroutineScope()

        // (task key, short title) pairs in the program's task order, or map order when none is given.
        val habits: List<Pair<String, String>> = if (program == null) {
            emptyList()
        } else {
            // Re-indexes tasks by their own taskKey rather than by the outer map's keys; if two
            // tasks share a taskKey, associateBy keeps the last one.
            val tasksByKey: Map<String, HabitTask> = program.tasksByKey.values.associateBy { it.taskKey }
            val order = program.selectedTaskKeys.toList()
            // If selectedTaskKeys is empty, every task is used in tasksByKey order, which
            // associateBy keeps as insertion order.
            val keys = if (order.isEmpty()) tasksByKey.keys.toList() else order
            // Keys with no matching task are dropped, so order [a, x] with tasks a and b gives
            // only a. A missing "survey_short_key" template falls back to the key as the title.
            keys.mapNotNull { key ->
                tasksByKey[key]?.let { task -> Pair(key, task.stringTemplates["survey_short_key"] ?: key) }
            }
        }

        // An empty string means nothing is selected; both the pickers and canConfirm rely on this.
        var anchorKey by remember { mutableStateOf("") }
        var newKey by remember { mutableStateOf("") }
        var isSaved by remember { mutableStateOf(false) }

        // Drop selections that are no longer among the program's habits.
        LaunchedEffect(habits) {
            // Pairs and lists compare by content, so this effect restarts only when the habit
            // pairs change. If anchorKey is "b" and b leaves the program, anchorKey resets to ""
            // and the picker shows its label again.
            if (habits.none { it.first == anchorKey }) anchorKey = ""
            if (habits.none { it.first == newKey }) newKey = ""
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorPrimary)
                .padding(horizontal = 24.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Text(
                LocalizedStrings.format("Stack your habits"),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                LocalizedStrings.format("\"After I [existing habit], I will [new habit].\""),
                color = colorOnPrimary,
                fontSize = 14.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Medium,
            )

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    LocalizedStrings.format("After I..."),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
                // Leaving newKey out of the options keeps the anchor from being the same habit as
                // the new one. filterTo(ArrayList()) matches HabitPicker's ArrayList parameter.
                HabitPicker(
                    anchorKey,
                    habits.filterTo(ArrayList()) { it.first != newKey },
                    LocalizedStrings.format("Pick your anchor habit"),
                ) { anchorKey = it }
            }

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    LocalizedStrings.format("I will..."),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
                // This mirrors the anchor picker: the current anchor is left out of the options,
                // so the two selections stay distinct.
                HabitPicker(
                    newKey,
                    habits.filterTo(ArrayList()) { it.first != anchorKey },
                    LocalizedStrings.format("Pick your new habit"),
                ) { newKey = it }
            }

            // The summary appears only when both keys are set. Titles are looked up with the same
            // fallback to the raw key that the pickers use.
            if (anchorKey.isNotEmpty() && newKey.isNotEmpty()) {
                val anchorTitle = habits.firstOrNull { it.first == anchorKey }?.second ?: anchorKey
                val newTitle = habits.firstOrNull { it.first == newKey }?.second ?: newKey
                // Positional placeholders fill in the anchor title first and the new habit title
                // second.
                Text(
                    LocalizedStrings.format("After completing **%1\$@**, you'll be reminded to do **%2\$@**", anchorTitle, newTitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 13.sp,
                )
            }

            Spacer(Modifier.fillMaxWidth())

            // Once the user confirms, both buttons are replaced by the saved message until
            // onDismiss runs.
            if (isSaved) {
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = savedIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.Green,
                    )
                    Text(
                        LocalizedStrings.format("Habit stack saved!"),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            } else {
                val canConfirm = anchorKey.isNotEmpty() && newKey.isNotEmpty()
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Weighted spacers on both ends center the two buttons in the row.
                    Spacer(Modifier.weight(1f))
                    AppButton(
                        text = LocalizedStrings.format("Cancel"),
                        height = 42.dp,
                        textColor = Color.Black,
                        backgroundColor = AppColors.primary,
                        borderColor = AppColors.border,
                        rippleColor = Color.White,
                        onClick = onDismiss,
                    )
                    // The lambda is remembered per canConfirm and scope, so it is rebuilt when
                    // canConfirm changes. Its own canConfirm check adds a guard on top of the
                    // disabled flag.
                    val onConfirm: () -> Unit = remember(canConfirm, scope) {
                        {
                            if (canConfirm) {
                                scope.launch {
                                    // isSaved is set before the delay, so the saved message is
                                    // visible for the full 1,500 ms before onDismiss closes the
                                    // sheet.
                                    isSaved = true
                                    delay(1_500)
                                    onDismiss()
                                }
                            }
                        }
                    }
                    AppButton(
                        text = LocalizedStrings.format("Confirm"),
                        height = 42.dp,
                        textColor = Color.Black,
                        backgroundColor = colorOnPrimary,
                        borderColor = Color.Black,
                        rippleColor = Color.White,
                        onClick = onConfirm,
                        disabled = !canConfirm,
                    )
                    Spacer(Modifier.weight(1f))
                }
            }

            Spacer(Modifier.height(16.dp))
        }
    }

    /**
     * These colors are read from AppColors once, when the object is initialized, and reused on
     * every recomposition.
     */
    val colorPrimary = AppColors.primary
    val colorSecondary = colorPrimary
    val colorOnPrimary = AppColors.onPrimary
}
