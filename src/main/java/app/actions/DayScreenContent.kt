/*
 * Provides small Compose pieces for the day screen, each an extension on the layout or animation
 * scope its caller already holds, so it can only be placed inside that parent. The caller owns all
 * mutable state and passes it in as MutableState, State or MutableIntState. These functions read
 * that state during composition and write it from click and edit callbacks, usually forwarding a
 * choice first and then setting a flag such as showSheet or expanded to false to close the
 * surrounding sheet or menu. AttendanceGrid derives its cell size from the available width and
 * reports its computed height back through a state the caller supplies, and the functions share no
 * state with each other.
 */
package app.actions

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.DayAttendance
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import cards.CardSlot
import chips.OptionChip
import choices.Option
import choices.OptionChipStyle
import app.theme.AttendedDay
import app.theme.DebugText
import app.theme.Highlight
import app.theme.InputText
import app.theme.Ink
import app.theme.MissedDay
import app.theme.ThemeColors.Outline
import app.theme.PartialDay
import app.theme.SwipeHintText
import app.theme.WeekdayLabel
import components.DebugButton
import components.EntryDetailCard
import components.MarkdownText
import components.RiseButton
import components.SelectableChip
import components.TextActionSheet
import components.copyToClipboard
import components.dayOfWeekIndex
import components.groupedEntries
import components.quantityFieldColors
import dialogs.ConfirmSheet
import editor.EditorStyle
import experiments.FirstTaskNudgeExperiment
import experiments.triggerFirstTaskNudgePreview
import i18n.localized
import infosheet.InfoSheetContent
import java.time.LocalDate
import java.time.LocalTime
import java.util.SortedMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import labeled.LabeledItem
import labeled.LabeledItemScope
import palette.CardStyle
import sheets.ConfirmSheetState
import storage.EntryStore
import theme.AccentStyle
import theme.ThemeSpec
import themepicker.AccentOption
import themepicker.CardStyleOption
import today.SwipeTutorial
import today.TodayItem
import today.TodayViewModel
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import typography.scaledSp
import widgetpreview.WidgetPreview
import widgets.PhotoSourceSheet
import widgets.WidgetSettings
import widgetstyle.WidgetStyle
import kotlin.jvm.internal.markers.KMutableMap

/**
 * Renders the scroll-to button as a list item. targetIndex is read inside the click lambda, so the
 * scroll goes to whatever index holds at the moment of the tap, not at composition.
 * animateScrollToItem is a suspend call, which is why it runs in a coroutine on the caller's
 * scope.
 */
@Composable
internal fun LazyItemScope.ScrollToItemEntry(
    scope: CoroutineScope,
    listState: LazyListState,
    targetIndex: MutableIntState
) {
    // animateItem makes the button's appearance, removal and moves inside the lazy list animate
    // like any other item.
    Box(Modifier.animateItem()) {
        ScrollToItemButton(
            onClick = { scope.launch { listState.animateScrollToItem(targetIndex.intValue) } }
        )
    }
}

/**
 * Hands the slot its bounds plus the parent's maximum constraints as a Size. Constraints are in
 * pixels, not dp. Under unbounded constraints Compose reports Constraints.Infinity as the max,
 * which would be passed on as a very large float.
 */
@Composable
internal fun BoxWithConstraintsScope.CardSlotContent(slot: CardSlot, bounds: Rect, onClick: () -> Unit) {
    slot.content(bounds, Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat()), onClick)
}

/**
 * Emits one chip per Option in declaration order. A chip is marked selected by equality with
 * selected, and its click passes that option to onSelect without changing any state here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.OptionChips(selected: Option, style: OptionChipStyle, onSelect: (Option) -> Unit) {
    for (option in Option.values()) {
        OptionChip(option, option == selected, style, { onSelect(option) })
    }
}

/**
 * Static survey card whose only state is feedback, written on every keystroke by the text field.
 * The outer Box paints Ink with an Outline border and then pads by 13dp and 8dp. The field paints
 * white over its own area, so only that padded band of Ink shows around it.
 */
@Composable
internal fun AnimatedVisibilityScope.QuickSurveyCard(
    feedback: MutableState<String>,
    focusManager: FocusManager,
    onGoToNextDay: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(28.dp)
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(26.dp)
    ) {
        Text(
            localized("Quick survey"),
            style = TextStyle(color = Ink, fontSize = scaledSp(20f), fontFamily = displayFontFamily(700))
        )
        Text(
            localized("I'm proud of you for continuing this life reset journey!"),
            style = TextStyle(color = Ink, fontSize = scaledSp(16f), fontFamily = displayFontFamily(600))
        )
        Text(
            localized("We would like to know your feedback on Rise. Feel free to make feature requests or suggest improvements for the app."),
            style = TextStyle(color = Ink, fontSize = scaledSp(16f), fontFamily = displayFontFamily(600))
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Ink, RectangleShape)
                .border(1.dp, Outline, RoundedCornerShape(8.dp))
                .padding(horizontal = 13.dp, vertical = 8.dp)
        ) {
            // decorationBox only calls innerTextField, so no placeholder or extra chrome is drawn
            // and an empty feedback shows as a blank white box.
            BasicTextField(
                value = feedback.value,
                onValueChange = { feedback.value = it },
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RectangleShape)
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                textStyle = TextStyle(color = InputText, fontSize = scaledSp(12f), fontFamily = FontFamily.Default),
                cursorBrush = SolidColor(InputText),
                decorationBox = { innerTextField -> innerTextField() }
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // clearFocus runs before onGoToNextDay, so the text field loses focus (which normally
            // closes the soft keyboard) before the caller moves on.
            RiseButton(
                text = localized("Go to Day 4"),
                width = 200.dp,
                height = 40.dp,
                onClick = {
                    focusManager.clearFocus()
                    onGoToNextDay()
                }
            )
        }
    }
}

/**
 * Search field over a lazy list of groups. The field writes each edit to query. The list content
 * comes from groupedEntries, given groups and expandedGroup, and the caller's padding is applied
 * before the column fills the remaining space.
 */
@Composable
internal fun SearchableGroupList(
    padding: PaddingValues,
    groups: SortedMap<String, *>,
    query: MutableState<String>,
    expandedGroup: MutableState<String?>
) {
    Column(Modifier.padding(padding).fillMaxSize()) {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            placeholder = { Text(localized("Search")) },
            singleLine = true
        )
        LazyColumn(Modifier.fillMaxSize()) {
            groupedEntries(groups, expandedGroup)
        }
    }
}

/**
 * The sheet gets the current photo toggle and the settings' photo source. Its dismiss callback
 * only sets showSheet to false, and this function never writes usePhotos.
 */
@Composable
internal fun ColumnScope.PhotoSourceSheetContent(
    settings: WidgetSettings,
    usePhotos: MutableState<Boolean>,
    showSheet: MutableState<Boolean>
) {
    PhotoSourceSheet(usePhotos.value, settings.photoSource, { showSheet.value = false })
}

/**
 * Passes the current bitmap, style and index to the preview. The fourth argument is true exactly
 * while photo holds null.
 */
@Composable
internal fun BoxScope.PhotoWidgetCard(
    photo: MutableState<Bitmap?>,
    style: MutableState<WidgetStyle>,
    photoIndex: State<Int>
) {
    WidgetPreview(photo.value, style.value, photoIndex.value, photo.value == null, "use_your_photos")
}

/**
 * One option per AccentStyle entry in declaration order, each drawn with the theme's card color
 * and marked selected by equality with selected.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.AccentOptions(selected: AccentStyle, onSelect: (AccentStyle) -> Unit, theme: ThemeSpec) {
    for (accent in AccentStyle.entries) {
        AccentOption(accent, accent == selected, { onSelect(accent) }, theme.cardColor)
    }
}

/**
 * Same pattern as AccentOptions but for CardStyle, also passing the theme's content color to each
 * option.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.CardStyleOptions(selected: CardStyle, onSelect: (CardStyle) -> Unit, theme: ThemeSpec) {
    for (style in CardStyle.entries) {
        CardStyleOption(style, style == selected, { onSelect(style) }, theme.cardColor, theme.contentColor)
    }
}

/**
 * Cancel only hides the sheet. Confirm runs onConfirm first and hides the sheet after it returns.
 */
@Composable
internal fun ColumnScope.ConfirmSheetContent(
    state: ConfirmSheetState,
    onConfirm: () -> Unit,
    showSheet: MutableState<Boolean>
) {
    ConfirmSheet(
        state,
        { showSheet.value = false },
        {
            // If onConfirm throws, the next line is skipped and showSheet stays true.
            onConfirm()
            showSheet.value = false
        }
    )
}

/**
 * Evaluates the composable label once per composition and forwards the text, this scope, the icon
 * and onClick to LabeledItem.
 */
@Composable
internal fun LabeledItemScope.LabeledEntry(
    label: @Composable () -> String,
    icon: @Composable RowScope.() -> Unit,
    onClick: () -> Unit
) {
    val text = label()
    // require throws IllegalArgumentException when the label is empty or only whitespace, which
    // aborts composition rather than drawing an unlabeled row.
    require(!text.isBlank()) { "Label must not be blank" }
    LabeledItem(text, this, Modifier, icon, onClick)
}

/**
 * One menu item per pair, in list order. A click reports the Float value, not the label, and then
 * collapses the menu by setting expanded to false.
 */
@Composable
internal fun ColumnScope.ScaleMenuItems(
    options: List<Pair<Float, String>>,
    onSelect: (Float) -> Unit,
    expanded: MutableState<Boolean>
) {
    for ((value, label) in options) {
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                onSelect(value)
                expanded.value = false
            }
        )
    }
}

/**
 * Draws attendance as a grid of 14 columns, one square per DayAttendance in list order, under a
 * header that labels the columns falling on Mon and Fri. Cell size comes from maxWidth in dp: at
 * 360dp, (360 - 39) / 14 is about 22.93dp.
 */
@Composable
internal fun BoxWithConstraintsScope.AttendanceGrid(
    days: List<DayAttendance>,
    startDate: LocalDate,
    gridHeight: MutableState<Float>
) {
    // 14 cells per row with 3dp gaps between them
    val cellSize = (maxWidth.value - 13 * 3.0f) / 14
    // Ceiling division of days.size by 14. 30 days give 2 + min(2, 1) = 3 rows, 28 days give 2 + 0
    // = 2 rows, and an empty list gives 0 rows.
    val rows = days.size / 14 + minOf(days.size % 14, 1)
    // Height of the cell rows only, with 8dp between rows; the 20dp header and the gap below it
    // are not included. With 3 rows of 22.93dp cells: 2 * 8 + 3 * 22.93 ≈ 84.8. With 0 rows the
    // result is -8.
    val height = (rows - 1) * 8.0f + rows * cellSize

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.0f.dp)
    ) {
        Box(Modifier.height(20.0f.dp)) {
            for (i in 0 until 14) {
                // Each of the 14 header columns gets a weekday index offset from the start date,
                // wrapped mod 7. Only values 1 and 5 produce a label, so each label can appear
                // twice across the two weeks and the other columns stay blank.
                when ((dayOfWeekIndex(startDate) + i) % 7) {
                    // Each label spans the full width and is shifted right by the column pitch,
                    // cellSize + 3dp, so it lines up with the left edge of that column's cells.
                    1 -> Text(
                        localized("Mon"),
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(x = ((cellSize + 3.0f) * i).dp),
                        color = WeekdayLabel,
                        fontSize = scaledSp(11f),
                        fontFamily = displayFontFamily(500)
                    )
                    5 -> Text(
                        localized("Fri"),
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(x = ((cellSize + 3.0f) * i).dp),
                        color = WeekdayLabel,
                        fontSize = scaledSp(11f),
                        fontFamily = displayFontFamily(500)
                    )
                }
            }
        }
        // Cells are filled row by row. Index row * 14 + column puts day 0 at the top left and day
        // 14 at the start of the second row.
        for (row in 0 until rows) {
            Row(horizontalArrangement = Arrangement.spacedBy(3.0f.dp)) {
                for (column in 0 until 14) {
                    val index = row * 14 + column
                    // In the last row, columns past the end of days emit nothing, so a partial row
                    // ends early instead of showing empty squares.
                    if (index < days.size) {
                        val attendance = days[index]
                        Box(
                            Modifier
                                .size(cellSize.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(
                                    when {
                                        // Order matters. A day without work is white whatever its
                                        // other flags, and a partial day gets PartialDay before
                                        // attended is checked. Only days with work that are
                                        // neither partial nor attended get MissedDay.
                                        !attendance.hasWork -> Color.White
                                        attendance.isPartial -> PartialDay
                                        attendance.attended -> AttendedDay
                                        else -> MissedDay
                                    },
                                    RectangleShape
                                )
                        )
                    }
                }
            }
        }
    }
    // Keyed on days and height, so the height is written back after composition when the list or
    // the computed height changes, including a change in maxWidth alone.
    LaunchedEffect(days, height) {
        gridHeight.value = height
    }
}

/**
 * One chip per option, labeled and compared by the Triple's first value; the other two values are
 * not used here. If two options share a name, both chips show as selected.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.NameChips(
    options: List<Triple<String, *, *>>,
    selectedName: MutableState<String>,
    showCustomInput: MutableState<Boolean>
) {
    for (option in options) {
        val name = option.first
        SelectableChip(
            name,
            selectedName.value == name,
            {
                // Choosing a preset name closes the custom input first, then stores the name in
                // selectedName.
                showCustomInput.value = false
                selectedName.value = name
            }
        )
    }
}

/**
 * Two side-by-side fields for current and target quantity, each taking half the row by weight.
 * Values stay raw strings: the decimal keyboard only shapes input, and nothing here parses or
 * checks it. While locked is true, both fields are disabled and their change handlers also drop
 * any edit, so the states stay unchanged.
 */
@Composable
internal fun AnimatedVisibilityScope.QuantityFields(
    currentQuantity: MutableState<String>,
    locked: MutableState<Boolean>,
    targetQuantity: MutableState<String>
) {
    Column {
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Column(Modifier.weight(1.0f)) {
                Text(
                    localized("Current quantity"),
                    color = Color.Black.copy(alpha = 0.8f),
                    fontSize = 13.sp,
                    fontFamily = bodyFontFamily(500)
                )
                Spacer(Modifier.height(4.dp))
                TextField(
                    value = currentQuantity.value,
                    onValueChange = { if (!locked.value) currentQuantity.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .drawBehind {
                            // Draws a 1dp black line along the bottom edge of the field, behind
                            // its content, as an underline.
                            drawLine(Color.Black, Offset(0f, size.height), Offset(size.width, size.height), 1.dp.toPx())
                        },
                    enabled = !locked.value,
                    textStyle = TextStyle(fontSize = 14.sp, fontFamily = bodyFontFamily(500)),
                    placeholder = { Text("0") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    colors = quantityFieldColors()
                )
            }
            Column(Modifier.weight(1.0f)) {
                Text(
                    localized("Target quantity"),
                    color = Color.Black.copy(alpha = 0.8f),
                    fontSize = 13.sp,
                    fontFamily = bodyFontFamily(500)
                )
                Spacer(Modifier.height(4.dp))
                TextField(
                    value = targetQuantity.value,
                    onValueChange = { if (!locked.value) targetQuantity.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .drawBehind {
                            drawLine(Color.Black, Offset(0f, size.height), Offset(size.width, size.height), 1.dp.toPx())
                        },
                    enabled = !locked.value,
                    textStyle = TextStyle(fontSize = 14.sp, fontFamily = bodyFontFamily(500)),
                    placeholder = { Text("0") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    colors = quantityFieldColors()
                )
            }
        }
    }
}

/**
 * Shows the detail card only while an entry is selected; with a null selection nothing is emitted.
 */
@Composable
internal fun AnimatedVisibilityScope.SelectedEntryDetail(
    selectedEntry: MutableState<KMutableMap.Entry?>,
    style: EditorStyle,
    store: EntryStore
) {
    // Read into a local so the null check smart-casts and the card gets the same entry that was
    // checked.
    val entry = selectedEntry.value
    if (entry != null) {
        EntryDetailCard(
            entry,
            style,
            {
                // Closing clears the selection before calling store.refresh, so this card leaves
                // composition on the next recomposition.
                selectedEntry.value = null
                store.refresh()
            }
        )
    }
}

/**
 * Scrollable list of minutes, capped at 200dp tall, that replaces only the minute of time.
 */
@Composable
internal fun ColumnScope.MinutePickerItems(
    onTimeSelected: (LocalTime) -> Unit,
    time: LocalTime,
    expanded: MutableState<Boolean>
) {
    Box(
        Modifier
            .heightIn(max = 200.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Column {
            // Labels are the two-digit strings 00 to 59. The click parses the label back with
            // toInt, and withMinute keeps the hour, second and nanosecond of time, so picking 30
            // from 14:05 gives 14:30.
            val minutes = (0..59).map { "%02d".format(it) }
            for (minute in minutes) {
                DropdownMenuItem(
                    text = { Text(minute) },
                    onClick = {
                        onTimeSelected(time.withMinute(minute.toInt()))
                        expanded.value = false
                    }
                )
            }
        }
    }
}

/**
 * Close only hides the sheet. The copy action reads sheetText at tap time, copies it using the
 * given context, then hides the sheet.
 */
@Composable
internal fun ColumnScope.TextActionSheetContent(
    context: Context,
    showSheet: MutableState<Boolean>,
    sheetText: MutableState<String>
) {
    TextActionSheet(
        sheetText.value,
        { showSheet.value = false },
        {
            copyToClipboard(context, sheetText.value)
            showSheet.value = false
        }
    )
}

/**
 * Renders a swipe hint row only while the first swipeable task is still open, enough tasks are
 * completed and the tutorial has not been dismissed; otherwise it emits nothing.
 */
@Composable
internal fun LazyItemScope.FirstTaskSwipeHint(
    items: ArrayList<TodayItem>,
    viewModel: TodayViewModel,
    tutorial: SwipeTutorial
) {
    // Picks the first TodayItem whose DayItem the view model reports as swipeable. The result is
    // null when items is empty or none qualify.
    val item: DayItem? = items.firstOrNull { viewModel.isSwipeable(it.dayItem) }?.dayItem
    // Shown once the user has enough tasks and the first one is still open
    if (item != null && viewModel.isSwipeable(item) && item.status == "todo" &&
        viewModel.progress.completedCount() >= (if (viewModel.isCompactProgram.value) 3 else 4) &&
        !tutorial.isDismissed()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(Highlight, RoundedCornerShape(12.dp))
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.swipe_left_right),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            MarkdownText(
                text = "**Swipe right** to finish your first task!",
                fontSize = 14.sp,
                color = SwipeHintText,
                emphasisColor = SwipeHintText,
                fontWeight = 500
            )
        }
    }
}

/**
 * Like ScaleMenuItems but keyed by string: onSelect receives the first value of each pair, and the
 * second is only shown as the label.
 */
@Composable
internal fun ColumnScope.UnitMenuItems(
    options: ArrayList<Pair<String, String>>,
    onSelect: (String) -> Unit,
    expanded: MutableState<Boolean>
) {
    for ((key, label) in options) {
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                onSelect(key)
                expanded.value = false
            }
        )
    }
}

/**
 * Debug view of the first task nudge experiment. It shows a status text built from the experiment
 * flags, stored preferences and the notification scheduler, plus four buttons that trigger a
 * preview for each path and copy combination.
 */
@Composable
internal fun AnimatedVisibilityScope.FirstTaskNudgeDebugPanel(
    context: Context,
    scope: CoroutineScope,
    debugStatus: MutableState<String>
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // All values below are read during composition, so the text reflects the state at the last
        // recomposition and does not update by itself when preferences or queued notifications
        // change.
        val helper = PreferencesHelper(context)
        val experimentOn = FirstTaskNudgeExperiment.isEnabled()
        val copyVariant = FirstTaskNudgeExperiment.copyVariant()
        val triggered = helper.getBoolean(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGERED)
        // A missing path or task name falls back to a fixed string.
        val path = helper.getString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_PATH) ?: "\u2014"
        val taskName = helper.getString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_NEXT_TASK_NAME) ?: "\u2014"
        val scheduler = LocalNotificationScheduler
        // A nudge counts as queued if its id is in either the scheduled or the pending list.
        // Evening and morning are checked by separate ids.
        val eveningQueued =
            scheduler.getScheduledNotifications().any { it.id == "rise-first-task-nudge-evening" } ||
                scheduler.getPendingNotifications().any { it.id == "rise-first-task-nudge-evening" }
        val morningQueued =
            scheduler.getScheduledNotifications().any { it.id == "rise-first-task-nudge-morning" } ||
                scheduler.getPendingNotifications().any { it.id == "rise-first-task-nudge-morning" }
        val experimentText = if (experimentOn) "\u2705 ON" else "\u274c OFF"
        // The path is shown only when triggered is true; otherwise the fixed string is shown even
        // if a path is stored.
        val triggeredText = if (triggered) "\u2705 path $path" else "\u2014"
        val eveningText = if (eveningQueued) "\u2705" else "\u2014"
        val morningText = if (morningQueued) "\u2705" else "\u2014"
        Text(
            "Experiment: $experimentText \u00b7 Copy: $copyVariant\nTriggered: $triggeredText \u00b7 Task: $taskName\nQueued: evening $eveningText \u00b7 morning $morningText",
            modifier = Modifier.padding(bottom = 6.dp),
            color = DebugText,
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace,
            lineHeight = 14.sp
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            // Each button launches a coroutine on the caller's scope and writes the string
            // returned by triggerFirstTaskNudgePreview into debugStatus. The arguments pick path A
            // or B and the continuation or specific copy.
            DebugButton(
                "\ud83c\udf19 Path A \u2014 continuation",
                onClick = { scope.launch { debugStatus.value = triggerFirstTaskNudgePreview(context, "A", "continuation") } }
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            DebugButton(
                "\ud83c\udf19 Path A \u2014 specific",
                onClick = { scope.launch { debugStatus.value = triggerFirstTaskNudgePreview(context, "A", "specific") } }
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            DebugButton(
                "\u2600\ufe0f Path B \u2014 continuation",
                onClick = { scope.launch { debugStatus.value = triggerFirstTaskNudgePreview(context, "B", "continuation") } }
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            DebugButton(
                "\u2600\ufe0f Path B \u2014 specific",
                onClick = { scope.launch { debugStatus.value = triggerFirstTaskNudgePreview(context, "B", "specific") } }
            )
        }
    }
}

/**
 * Thin wrapper whose dismiss callback only sets showSheet to false.
 */
@Composable
internal fun ColumnScope.InfoSheet(title: String, message: String, showSheet: MutableState<Boolean>) {
    InfoSheetContent(title, message, { showSheet.value = false })
}
