/*
 * Holds stateless controls for the goal and plan screens: a secondary button, a task row, an
 * expandable task row, a player bar and a stepped value picker, built on private ControlButton,
 * Chip and formatAmount helpers. None of them keeps state. Every tap is reported through a
 * callback, and the caller passes the new flags back in on the next composition. The JvmName is
 * shared with the plan setup and toast files, so all three compile into one GoalComponents facade
 * class. ExpandableTaskRow takes an explicit Composer and changed word, which it hands to
 * runComposable.
 */
@file:JvmName("GoalComponents")
@file:JvmMultifileClass

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.PrimaryButton as RaisedButton
import app.cyvaro.ui.Palette
import app.fonts.FontFamilies
import build.designand.cyvaro.data.program.HabitTask
import kotlin.math.roundToInt

/** The secondary call-to-action: an outlined button in the ink colour, the same size as the primary one. */
@Composable
@JvmName("ActionButton")
fun GoalActionButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // PrimaryButton is used under the alias, and every colour is overridden with surface and ink.
    // The colours are the only difference from the primary button. JVM callers see this function
    // as ActionButton.
    RaisedButton(
        text = label,
        onClick = onClick,
        modifier = modifier,
        backgroundColor = Palette.surface,
        borderColor = Palette.ink,
        shadowColor = Palette.ink,
        textColor = Palette.ink,
    )
}

/**
 * One task of the plan list. The circle completes it, the cross dismisses it and a tap on the row
 * opens it; a dismissed task is faded and struck through. Expanded, the row also shows the
 * task's starting amount.
 */
@Composable
fun TaskItem(
    task: HabitTask,
    completed: Boolean,
    dismissed: Boolean,
    starred: Boolean,
    expanded: Boolean,
    onComplete: () -> Unit,
    onDismiss: () -> Unit,
    onOpen: () -> Unit,
) {
    // The short template "survey_short_key" is used when the task has one. Otherwise the raw
    // taskKey is shown.
    val title = task.stringTemplates["survey_short_key"] ?: task.taskKey
    // Clip comes before background so the rounded corners clip both the fill and the ripple.
    // Clickable comes before padding so the whole card, padding included, opens the task.
    Column(
        Modifier
            .fillMaxWidth()
            .alpha(if (dismissed) 0.4f else 1f)
            .clip(RoundedCornerShape(12.dp))
            .background(Palette.surface)
            .clickable(onClick = onOpen)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The circle's own clickable takes taps inside it, so a tap there fires onComplete,
            // not the row's onOpen.
            Row(
                Modifier
                    .size(24.dp)
                    .background(if (completed) Palette.accent else Color.Transparent, CircleShape)
                    .border(1.5.dp, if (completed) Palette.accent else Palette.subtle, CircleShape)
                    .clickable(onClick = onComplete),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The check mark is drawn only once the task is completed. Otherwise the circle
                // stays an empty outline.
                if (completed) Icon(Icons.Filled.Check, null, Modifier.size(16.dp), tint = Palette.onAccent)
            }
            // The weight gives the title all the width that is left, pushing the star and the
            // cross to the end. A long title is cut to one line with an ellipsis.
            Text(
                title,
                Modifier.weight(1f),
                color = Palette.ink,
                fontSize = 16.sp,
                fontFamily = FontFamilies.loadInstrumentSans(600),
                textDecoration = if (dismissed) TextDecoration.LineThrough else null,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The star is only an indicator and has no callback.
            if (starred) Icon(Icons.Filled.Star, null, Modifier.size(18.dp), tint = Palette.highlight)
            // Like the circle, the cross takes its own tap, so dismissing does not also open the
            // task.
            Icon(Icons.Filled.Close, "Dismiss", Modifier.size(20.dp).clickable(onClick = onDismiss), tint = Palette.subtle)
        }
        if (expanded) {
            Spacer(Modifier.height(6.dp))
            // The start padding of 34dp is the 24dp circle plus the 10dp spacing, which lines the
            // amount up under the title. Example: 2.5 and "km" read "2.5 km".
            Text(
                "${formatAmount(task.initialQuantity)} ${task.unit}",
                Modifier.padding(start = 34.dp),
                color = Palette.muted,
                fontSize = 14.sp,
                fontFamily = FontFamilies.loadInstrumentSans(500),
            )
        }
    }
}

/**
 * A task row that opens on tap. Closed, it shows the title, the subtitle and the tags (a tag tap
 * selects it); open, it adds the description, the badges and the edit and delete actions.
 * [onChange] gets the new open state. Its callers pass the Composer and one changed-flags word.
 */
fun ExpandableTaskRow(
    title: String,
    subtitle: String,
    tags: List<String>,
    expanded: Boolean,
    description: String,
    badges: Set<String>,
    enabled: Boolean,
    onClick: () -> Unit,
    onChange: (Boolean) -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSelect: (String) -> Unit,
    composer: Composer,
    changed: Int,
) = runComposable(composer, changed) {
    // When disabled, the row fades to half opacity, and the row, its chips and its actions all
    // ignore taps.
    Column(
        Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .clip(RoundedCornerShape(12.dp))
            .background(Palette.surface)
            .border(1.dp, Palette.hairline, RoundedCornerShape(12.dp))
            .clickable(enabled = enabled) {
                // The row keeps no open state: it calls onClick, then reports the opposite of the
                // expanded it was given. If the caller does not pass the new value back, the row
                // stays as it was.
                onClick()
                onChange(!expanded)
            }
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = Palette.ink, fontSize = 16.sp, fontFamily = FontFamilies.loadSohne(700))
                if (subtitle.isNotEmpty()) {
                    Text(subtitle, color = Palette.muted, fontSize = 13.sp, fontFamily = FontFamilies.loadInstrumentSans(500))
                }
            }
            // The same arrow is rotated 180 degrees to point up when the row is open.
            Icon(
                Icons.Filled.KeyboardArrowDown,
                null,
                Modifier.rotate(if (expanded) 180f else 0f),
                tint = Palette.subtle,
            )
        }
        // Tags are shown in both the closed and the open state. The tag row is left out only when
        // there are no tags.
        if (tags.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A tag is highlighted when it is also in badges. Its chip takes its own tap, so
                // selecting a tag does not toggle the row.
                tags.forEach { tag -> Chip(tag, tag in badges, enabled) { onSelect(tag) } }
            }
        }
        if (expanded) {
            if (description.isNotEmpty()) {
                Text(description, color = Palette.muted, fontSize = 14.sp, fontFamily = FontFamilies.loadInstrumentSans(400))
            }
            // Only badges that are not already tags get this extra row. Example: tags [a, b] and
            // badges {b, c} highlight b among the tags and add c here.
            badges.filter { it !in tags }.takeIf { it.isNotEmpty() }?.let { extra ->
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // These chips are always drawn as selected and are never clickable, so the
                    // empty click lambda never runs.
                    extra.forEach { badge -> Chip(badge, true, false) {} }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Edit and Delete follow enabled and take their own taps, so neither one toggles
                // the row.
                Text("Edit", Modifier.clickable(enabled = enabled, onClick = onEdit), color = Palette.accent, fontSize = 14.sp,
                    fontFamily = FontFamilies.loadInstrumentSans(600))
                Text("Delete", Modifier.clickable(enabled = enabled, onClick = onDelete), color = Palette.error, fontSize = 14.sp,
                    fontFamily = FontFamilies.loadInstrumentSans(600))
            }
        }
    }
}

/**
 * The audio player bar: title and subtitle over shuffle, previous, play/pause, next and repeat.
 * Disabled, the controls are greyed and ignore taps.
 */
@Composable
fun PlaybackControls(
    isPlaying: Boolean,
    onToggle: () -> Unit,
    title: String,
    subtitle: String,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onShuffle: () -> Unit,
    onRepeat: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, color = Palette.ink, fontSize = 18.sp, fontFamily = FontFamilies.loadSohne(700), maxLines = 1,
            overflow = TextOverflow.Ellipsis)
        Text(subtitle, color = Palette.muted, fontSize = 14.sp, fontFamily = FontFamilies.loadInstrumentSans(500), maxLines = 1,
            overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // All four side buttons share the one enabled flag with the play button.
            ControlButton(Icons.Filled.Shuffle, "Shuffle", enabled, onShuffle)
            ControlButton(Icons.Filled.SkipPrevious, "Previous", enabled, onPrevious)
            // The 56dp disc is drawn by the modifier's background: accent when enabled, hairline
            // when disabled. When disabled, IconButton ignores taps.
            IconButton(
                onClick = onToggle,
                enabled = enabled,
                modifier = Modifier.size(56.dp).background(if (enabled) Palette.accent else Palette.hairline, CircleShape),
            ) {
                // The icon and its description switch together with isPlaying. The tint stays
                // onAccent in both states.
                Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (isPlaying) "Pause" else "Play",
                    tint = Palette.onAccent)
            }
            ControlButton(Icons.Filled.SkipNext, "Next", enabled, onNext)
            ControlButton(Icons.Filled.Repeat, "Repeat", enabled, onRepeat)
        }
    }
}

/**
 * A stepped slider over [values]: the thumb snaps to the nearest value and [onValueChange] gets
 * that value. [startLabel] and [endLabel] sit under the two ends; without a [value] the thumb
 * starts at the first value.
 */
@Composable
fun ValuePickerContent(
    value: Float?,
    onValueChange: (Float) -> Unit,
    values: List<Float>,
    startLabel: String,
    endLabel: String,
    showBorder: Boolean,
    modifier: Modifier,
    trackWidth: Float,
) {
    // With no values, nothing is drawn at all, not even the two labels.
    if (values.isEmpty()) return
    // The value is matched to the nearest entry, and ties go to the first one. Example: for [1, 2,
    // 5] and 3.4 the distances are 2.4, 1.4 and 1.6, so the index is 1. A null value gives index
    // 0.
    val index = value?.let { v -> values.indices.minByOrNull { kotlin.math.abs(values[it] - v) } } ?: 0
    val framed = if (showBorder) {
        modifier.border(1.dp, Palette.hairline, RoundedCornerShape(12.dp)).padding(12.dp)
    } else {
        modifier
    }
    // Width is applied after the border's padding, so it sets the inner width. With a border, the
    // whole picker is trackWidth plus 24dp.
    Column(framed.width(trackWidth.dp)) {
        // The slider works on indices, not values. Example: 4 values give the range 0 to 3, and 2
        // steps give stops at 0, 1, 2 and 3. The thumb comes from the value passed in, so it moves
        // only when the caller stores the reported value. With a single value, the range is held
        // at 0 to 1 and every position resolves to index 0.
        Slider(
            value = index.toFloat(),
            onValueChange = { onValueChange(values[it.roundToInt().coerceIn(0, values.lastIndex)]) },
            valueRange = 0f..values.lastIndex.coerceAtLeast(1).toFloat(),
            steps = (values.size - 2).coerceAtLeast(0),
        )
        // SpaceBetween pins the two labels under the track's two ends.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(startLabel, color = Palette.muted, fontSize = 13.sp, fontFamily = FontFamilies.loadInstrumentSans(500))
            Text(endLabel, color = Palette.muted, fontSize = 13.sp, fontFamily = FontFamilies.loadInstrumentSans(500))
        }
    }
}

/**
 * The tint is set explicitly, which replaces IconButton's own disabled colour with hairline.
 */
@Composable
private fun ControlButton(icon: ImageVector, description: String, enabled: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(icon, description, tint = if (enabled) Palette.ink else Palette.hairline)
    }
}

/**
 * Clickable comes before padding, so the whole pill is tappable. A chip with enabled false ignores
 * taps.
 */
@Composable
private fun Chip(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Text(
        text,
        Modifier
            .background(if (selected) Palette.accent else Palette.surface2, CircleShape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = if (selected) Palette.onAccent else Palette.ink,
        fontSize = 12.sp,
        fontFamily = FontFamilies.loadInstrumentSans(600),
    )
}

/** 2.0 reads "2", 2.5 reads "2.5". */
private fun formatAmount(value: Float): String =
    if (value == value.toInt().toFloat()) value.toInt().toString() else value.toString()
