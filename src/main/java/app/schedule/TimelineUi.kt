/*
 * Draws one scheduled habit task on a timeline as a swipeable card, along with the small pieces it
 * is built from: a label, an info icon, a quantity progress bar, a day-count badge and the buttons
 * shown behind the card. TimelineTaskCard looks up the habit task for the item key through
 * habitTaskManager. From that task and the DayItem it derives the title, subtitle, cover art and
 * progress, and it keeps swipe offset, menu and completion-animation state locally. Dragging
 * slides the card surface to reveal action buttons on either side, and each button snaps the card
 * back before calling its callback. Any change of item.status resets the local state, so what the
 * card shows after an action follows the status the caller passes next.
 */
@file:JvmName("TimelineUi")

package app.schedule

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.journey2.ReminderTimesCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.v5.generateQuantityLabelsWithUnit
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import build.designand.cyvaro.data.program.v5.getCoverArtFullName
import app.strings.LocalizedStrings
import app.theme.SkipActionColor
import app.resources.rememberDrawableId
import app.ui.shared.globalHabitTaskManager as habitTaskManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import app.theme.AccentColor
import app.theme.CardBorderColor
import app.theme.DoneBorderColor
import app.theme.HighlightBorderColor
import app.theme.ResetActionColor
import app.theme.StreakColor
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as headingFontFamily
// ═══════════════════════════════════════════════════════════
// Label text
// ═══════════════════════════════════════════════════════════

@Composable
fun LabelText(text: String) {
    // Fixed 13sp text in the body font at weight 500, with no colour set, so the colour comes from
    // the surrounding content.
    Text(
        text = text,
        fontSize = 13.sp,
        fontFamily = bodyFontFamily(500),
    )
}

// ═══════════════════════════════════════════════════════════
// Task info icon button
// ═══════════════════════════════════════════════════════════

@Composable
fun TaskInfoText(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // A remembered interaction source with indication null gives the icon a click target without a
    // ripple, and remembering it keeps press tracking across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = "Task info",
        modifier = modifier
            .size(18.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        tint = Color.White.copy(alpha = 0.4f),
    )
}

// ═══════════════════════════════════════════════════════════
// Progress bar with labels
// Shows "current / target" progress for quantity habits
// ═══════════════════════════════════════════════════════════

@Composable
fun ProgressBar(
    item: DayItem,
    progress: Float,
    modifier: Modifier,
) {
    // The habit task is looked up once per item key; if habitTaskManager is null or has no task
    // for the key, task is null and the label formatter gets null format, unit and multiplier.
    val task = remember(item.key) { habitTaskManager?.getHabitTask(item.key) }
    // Missing quantities count as 0, so a DayItem with neither value still renders a label pair
    // and an empty bar.
    val current = item.currentQuantity ?: 0f
    val target = item.quantity ?: 0f
    // Labels are recomputed only when the amount or the task changes, and both ends use the same
    // format, unit and multiplier so current and target read in the same unit.
    val currentLabels = remember(current, task) {
        generateQuantityLabelsWithUnit(current, task?.quantityLabelFormat, task?.unit, task?.quantityMultiplier)
    }
    val targetLabels = remember(target, task) {
        generateQuantityLabelsWithUnit(target, task?.quantityLabelFormat, task?.unit, task?.quantityMultiplier)
    }
    // The fill animates over 200 ms toward progress, so a jump from 0.25 to 0.75 grows smoothly
    // instead of snapping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 200),
        label = "progressFill",
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // Shows the short slider labels of both amounts separated by a slash, right-aligned on
            // a single line.
            Text(
                text = "${currentLabels.sliderLabelShort} / ${targetLabels.sliderLabelShort}",
                color = Color.White,
                fontSize = 11.sp,
                fontFamily = headingFontFamily(700),
                maxLines = 1,
            )
        }

        // Offset black shadow, bordered track, then the animated fill
        Box(modifier = Modifier.height(10.dp).fillMaxWidth()) {
            // Drawn first, this black box is shifted 2 dp right and down so it peeks out behind
            // the track as a hard shadow.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(2.dp, 2.dp)
                    .background(Color.Black, RoundedCornerShape(2.dp))
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White.copy(alpha = 0.75f), RoundedCornerShape(2.dp))
                    .border(1.dp, Color.Black, RoundedCornerShape(2.dp))
            )
            // fillMaxWidth takes the animated fraction of the track width, so progress 0.75 on a
            // 200 dp track gives a 150 dp fill; the card caller clamps progress to 0..1 before
            // passing it.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animatedProgress)
                    .background(AccentColor, RoundedCornerShape(2.dp))
            )
        }
    }
}

// ═══════════════════════════════════════════════════════════
// DayBadge
// Shows "Xd" pill with fire icon
// ═══════════════════════════════════════════════════════════

@Composable
fun DayBadge(dayNumber: Int) {
    // Resolves the drawable by name at runtime; a result of 0 means no such drawable, and the
    // badge then shows only the text.
    val fireResId = rememberDrawableId("fire_orange")
    Row(
        modifier = Modifier
            .background(StreakColor.copy(alpha = 0.15f), CircleShape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (fireResId != 0) {
            Image(
                painter = painterResource(fireResId),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // For dayNumber 5 this shows 5d.
        Text(
            text = "${dayNumber}d",
            color = StreakColor,
            fontSize = 11.sp,
            fontFamily = headingFontFamily(700),
        )
    }
}

// ═══════════════════════════════════════════════════════════
// Swipe action button inside the reveal area
// ═══════════════════════════════════════════════════════════

@Composable
fun SwipeAction(
    key: Int?,
    label: String,
    bgColor: Color,
    modifier: Modifier,
    iconColor: Color = Color.White,
    textColor: Color = Color.White,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .background(bgColor, RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // key is a drawable id, not an item key; null gives a text-only button, as with Skip, and
        // also drops the 4 dp spacer so the label stays centred.
        if (key != null) {
            Image(
                painter = painterResource(key),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(iconColor),
            )
            Spacer(Modifier.height(4.dp))
        }
        Text(
            text = label,
            color = textColor.copy(alpha = 0.85f),
            fontSize = 11.sp,
            fontFamily = bodyFontFamily(500),
            maxLines = 1,
        )
    }
}

// ═══════════════════════════════════════════════════════════
// TimelineTaskCard
// Swipe right = done/skip or reset, swipe left = add/partial/log
// ═══════════════════════════════════════════════════════════

// Width of a revealed swipe area
val ACTION_WIDTH = 140.dp
// Drag distance after which a swipe snaps open
val SWIPE_THRESHOLD = 60.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimelineTaskCard(
    item: DayItem,
    historyLabel: String?,
    dayNumber: Int,
    slot: TimeSlot,
    onToggleComplete: () -> Any?,
    onEdit: () -> Any?,
    onReschedule: () -> Any?,
    onInfo: () -> Any?,
    onSkip: () -> Any?,
    onReset: () -> Any?,
    onMoveToSlot: (TimeSlot) -> Any?,
    onMoveUp: (() -> Any?)?,
    onMoveDown: (() -> Any?)?,
    onDelete: (() -> Any?)?,
    onAdd: (() -> Any?)?,
    onLog: (() -> Any?)?,
    onPartial: (() -> Any?)?,
    isDragEnabled: Boolean,
    addLabel: String?,
    isPlaying: Boolean,
    modifier: Modifier,
    reminderKey: MutableState<String?>? = null,
) {
    // The task is fetched once per item key and shared by the title, subtitle and progress-bar
    // logic below.
    val task = remember(item.key) { habitTaskManager?.getHabitTask(item.key) }

    // A partial status counts as completed here, so it gets the Reset action, the struck title and
    // the done border just like a finished task.
    val isCompleted = item.status == "completed" || item.status == "partial"
    val isSkipped = item.status == "skipped"
    val isTodo = item.status == "todo"
    // Local flag set the moment Done is tapped, so the card looks done before the caller reports a
    // new status.
    var isMarkedDone by remember { mutableStateOf(false) }
    var showStrike by remember { mutableStateOf(false) }
    var isFadingOut by remember { mutableStateOf(false) }
    var showStreakCelebration by remember { mutableStateOf(false) }
    var streakFrom by remember { mutableStateOf(0) }
    var streakTo by remember { mutableStateOf(0) }

    val celebrate = remember { true }
    // Done styling applies either from the status or from the local Done tap.
    val showAsDone = isCompleted || isMarkedDone

    // Horizontal swipe offset, kept in dp
    var swipeOffset by remember { mutableFloatStateOf(0f) }
    var isRevealed by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val animatedOffset by animateDpAsState(
        targetValue = swipeOffset.dp,
        animationSpec = spring(dampingRatio = 0.8f),
        label = "swipeOffset",
    )
    // Drag deltas arrive in pixels while swipeOffset is in dp; at density 2.75 this factor is
    // about 0.364, so a 110 px drag moves the card 40 dp.
    val dpPerPx = remember(density) { 1f / density.density }

    val draggableState = rememberDraggableState { delta ->
        // Left swipe is only possible for open tasks that allow logging
        val minOffset = if (isTodo && isDragEnabled) -ACTION_WIDTH.value else 0f
        swipeOffset = (swipeOffset + delta * dpPerPx).coerceIn(minOffset, ACTION_WIDTH.value)
    }
    // The state object is kept alongside the delegated isMenuShown because the reminder item hands
    // the holder itself to ReminderTimesCoroutine.
    val menuShown = remember { mutableStateOf(false) }
    var isMenuShown by menuShown
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Keyed on key and quantity only; task is itself derived from the key, so a new key refreshes
    // both.
    val title = remember(item.key, item.quantity) {
        generateTaskTitle(item.key, item.quantity, task)
    }
    // A non-empty item description wins. When it is null or empty, the task's subtitle template is
    // used, and an empty template or a missing task leaves subtitle null, which hides the line.
    val subtitle = remember(item.desc, task) {
        val desc = item.desc
        if (desc.isNullOrEmpty()) {
            task?.stringTemplates?.get("subtitle")?.takeIf { it.isNotEmpty() }
        } else {
            desc
        }
    }
    val coverArtName = remember(item.key) { getCoverArtFullName(item.key) }
    val coverArtResId = rememberDrawableId(coverArtName)
    val showProgress = remember(item.status, item.currentQuantity, task) {
        task != null && task.kind != HabitKind.CHECK_ONLY && (item.currentQuantity ?: 0f) > 0f && isTodo
    }
    // Fraction of target reached, clamped to 0..1: 3 of 4 gives 0.75, 6 of 4 gives 1, and a
    // missing or zero target gives 0 instead of dividing by zero.
    val progress = remember(item.currentQuantity, item.quantity) {
        val target = item.quantity ?: 0f
        if (target > 0f) {
            ((item.currentQuantity ?: 0f) / target).coerceIn(0f, 1f)
        } else {
            0f
        }
    }
    // Fades the whole card to invisible over 300 ms once isFadingOut is set.
    val animatedCardAlpha by animateFloatAsState(
        targetValue = if (isFadingOut) 0f else 1f,
        animationSpec = tween(durationMillis = 300),
        label = "cardAlpha",
    )

    // A new status clears all local swipe and completion state
    LaunchedEffect(item.status) {
        // Runs on first composition and on every status change. A card whose status changes
        // therefore starts closed, unstruck and fully visible, which also brings back a card that
        // faded out after Done.
        isMarkedDone = false
        showStrike = false
        isFadingOut = false
        swipeOffset = 0f
        isRevealed = false
    }

    // Done only sets isMarkedDone; this effect turns that into the strike-through and the
    // fade-out.
    LaunchedEffect(isMarkedDone) {
        if (isMarkedDone) {
            showStrike = true
            isFadingOut = true
        }
    }

    val cardShape = RoundedCornerShape(16.dp)
    // The two alpha modifiers multiply, so a skipped card is drawn at half opacity on top of any
    // fade.
    Box(
        modifier = modifier
            .alpha(animatedCardAlpha)
            .alpha(if (isSkipped) 0.5f else 1f)
            .testTag("timeline-task-card"),
    ) {
        // ── Actions revealed by swiping right ──────────────
        if (animatedOffset > 0.dp) {
            // Composed only while the animated offset is positive, so these buttons sit under the
            // card and are uncovered as it slides right.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(ACTION_WIDTH)
                    .matchParentSize()
                    .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp)),
                horizontalArrangement = Arrangement.Start,
            ) {
                if (!isCompleted && !isSkipped) {
                    // Each action first closes the swipe by setting the offset to 0 and clearing
                    // isRevealed, then runs its callback, so the card is back in place whatever
                    // the callback does. Done also sets isMarkedDone before onToggleComplete.
                    SwipeAction(
                        key = R.drawable.check_white,
                        label = LocalizedStrings.format("Done"),
                        bgColor = AccentColor,
                        modifier = Modifier.weight(1f).fillMaxHeight().testTag("timeline-swipe-done"),
                        onClick = {
                            swipeOffset = 0f
                            isRevealed = false
                            isMarkedDone = true
                            if (celebrate && dayNumber > 0) {
                                // A day number of 5 celebrates from 5 to 6; no celebration starts
                                // when dayNumber is 0 or less.
                                streakFrom = dayNumber
                                streakTo = dayNumber + 1
                                showStreakCelebration = true
                            }
                            onToggleComplete()
                        },
                    )
                    SwipeAction(
                        key = null,
                        label = LocalizedStrings.format("Skip"),
                        bgColor = SkipActionColor,
                        modifier = Modifier.weight(1f).fillMaxHeight().testTag("timeline-swipe-skip"),
                        onClick = {
                            swipeOffset = 0f
                            isRevealed = false
                            onSkip()
                        },
                    )
                } else {
                    // Completed, partial and skipped items get a single Reset button filling the
                    // whole revealed area.
                    SwipeAction(
                        key = R.drawable.reset,
                        label = LocalizedStrings.format("Reset"),
                        bgColor = ResetActionColor,
                        modifier = Modifier.weight(1f).fillMaxHeight().testTag("timeline-swipe-reset"),
                        onClick = {
                            swipeOffset = 0f
                            isRevealed = false
                            onReset()
                        },
                    )
                }
            }
        }

        // ── Actions revealed by swiping left ───────────────
        if (animatedOffset < 0.dp && isTodo && isDragEnabled) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(ACTION_WIDTH)
                    .matchParentSize()
                    .clip(RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp)),
                horizontalArrangement = Arrangement.End,
            ) {
                // With addLabel set, the 140 dp area splits into two 70 dp buttons; without it,
                // the partial or log button takes the full width.
                if (addLabel != null) {
                    SwipeAction(
                        key = R.drawable.plus,
                        label = addLabel,
                        bgColor = AccentColor,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        onClick = {
                            swipeOffset = 0f
                            isRevealed = false
                            onAdd?.invoke()
                        },
                    )
                }
                // A non-null onPartial picks the Partial button; otherwise the same icon is
                // labelled Log and calls onLog, doing nothing if that is null too.
                if (onPartial != null) {
                    SwipeAction(
                        key = R.drawable.partial_black,
                        label = LocalizedStrings.format("Partial"),
                        bgColor = Color.White.copy(alpha = 0.9f),
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        iconColor = Color.Black,
                        textColor = Color.Black,
                        onClick = {
                            swipeOffset = 0f
                            isRevealed = false
                            onPartial()
                        },
                    )
                } else {
                    SwipeAction(
                        key = R.drawable.partial_black,
                        label = LocalizedStrings.format("Log"),
                        bgColor = Color.White.copy(alpha = 0.9f),
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        iconColor = Color.Black,
                        textColor = Color.Black,
                        onClick = {
                            swipeOffset = 0f
                            isRevealed = false
                            onLog?.invoke()
                        },
                    )
                }
            }
        }

        // ── Card surface ──────────────────────────────
        val interactionSource = remember { MutableInteractionSource() }
        // The surface moves by the animated offset rather than the raw one, so on release it
        // springs into place while the action rows stay fixed beneath it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(x = animatedOffset)
                .clip(cardShape)
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        swipeOffset = when {
                            swipeOffset > SWIPE_THRESHOLD.value -> ACTION_WIDTH.value
                            isTodo && isDragEnabled && swipeOffset < -SWIPE_THRESHOLD.value -> -ACTION_WIDTH.value
                            else -> 0f
                        }
                        isRevealed = swipeOffset != 0f
                    },
                )
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = { isMenuShown = true },
                    onClick = {
                        showStreakCelebration = false
                        if (isRevealed) {
                            // A tap on an open card only closes it; any tap also dismisses a
                            // running streak celebration.
                            swipeOffset = 0f
                            isRevealed = false
                        }
                    },
                ),
        ) {
            // Cover art is optional; a 0 id skips the image and leaves the scrim over an empty
            // background.
            if (coverArtResId != 0) {
                Image(
                    painter = painterResource(coverArtResId),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // A black scrim at 72% opacity over the cover art keeps the white text readable.
            Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.72f)))

            Column(modifier = Modifier.fillMaxWidth()) {
                // Bottom padding shrinks to 8 dp when the progress bar follows, since the bar adds
                // its own bottom padding.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 14.dp, bottom = if (showProgress) 8.dp else 14.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Done cards dim the title to half opacity. The line-through comes from a
                    // completed or partial status, or from the local strike set after Done.
                    Text(
                        text = title,
                        color = if (showAsDone) Color.White.copy(alpha = 0.5f) else Color.White,
                        fontSize = 18.sp,
                        fontFamily = headingFontFamily(700),
                        style = if (!showStrike && !isCompleted) {
                            TextStyle.Default
                        } else {
                            TextStyle(textDecoration = TextDecoration.LineThrough)
                        },
                    )
                    // The subtitle and the history line hide once the card shows as done, leaving
                    // the title and the badge.
                    if (subtitle != null && !showAsDone) {
                        Text(
                            text = subtitle,
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 13.sp,
                            fontFamily = bodyFontFamily(400),
                        )
                    }
                    // The badge is omitted for day numbers of 0 or below.
                    if (dayNumber > 0) {
                        DayBadge(dayNumber)
                    }
                    if (historyLabel != null && !showAsDone) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Uses a platform drawable, so this icon needs no lookup by name.
                            Icon(
                                painter = painterResource(android.R.drawable.ic_menu_recent_history),
                                contentDescription = null,
                                modifier = Modifier.size(10.dp),
                                tint = Color.White.copy(alpha = 0.3f),
                            )
                            Text(
                                text = historyLabel,
                                color = Color.White.copy(alpha = 0.3f),
                                fontSize = 11.sp,
                                fontFamily = bodyFontFamily(400),
                            )
                        }
                    }
                }
                // The bar is drawn below the text column with its own 12 dp side padding and 10 dp
                // bottom padding.
                if (showProgress) {
                    ProgressBar(
                        item = item,
                        progress = progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 10.dp),
                    )
                }
            }

            // The info icon is offered only for open tasks; done and skipped tasks still reach
            // onInfo through the long-press menu.
            if (!isCompleted && !isSkipped) {
                TaskInfoText(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp, end = 8.dp)
                        .testTag("timeline-info-button"),
                    onClick = { onInfo() },
                )
            }

            // The border is a separate overlay drawn after the content so the image, scrim and
            // text never cover it. Playing takes priority over done, so a playing completed card
            // gets the 2 dp highlight.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .border(
                        width = if (isPlaying) 2.dp else 1.dp,
                        color = if (isPlaying) {
                            HighlightBorderColor
                        } else if (showAsDone) {
                            DoneBorderColor.copy(alpha = 0.4f)
                        } else {
                            CardBorderColor
                        },
                        shape = cardShape,
                    )
            )

            // Drawn last and clipped to the card shape so it overlays everything; the lambda it
            // receives clears the flag, as does tapping the card.
            if (showStreakCelebration) {
                Box(modifier = Modifier.matchParentSize().clip(cardShape)) {
                    StreakCelebration(streakFrom, streakTo) {
                        showStreakCelebration = false
                    }
                }
            }
        }

        // ── Long-press menu ───────────────────────────
        DropdownMenu(
            expanded = isMenuShown,
            onDismissRequest = { isMenuShown = false },
        ) {
            // The history label appears as a disabled header that does nothing when chosen.
            if (historyLabel != null) {
                DropdownMenuItem(text = { Text(historyLabel) }, onClick = {}, enabled = false)
            }
            DropdownMenuItem(
                text = { Text(LocalizedStrings.format("Info")) },
                onClick = {
                    isMenuShown = false
                    onInfo()
                },
            )
            if (isTodo) {
                DropdownMenuItem(
                    text = { Text(LocalizedStrings.format("Edit")) },
                    onClick = {
                        isMenuShown = false
                        onEdit()
                    },
                )
                DropdownMenuItem(
                    text = { Text(LocalizedStrings.format("Reschedule")) },
                    onClick = {
                        isMenuShown = false
                        onReschedule()
                    },
                )
            }
            // Reset is listed for completed, partial and skipped items, matching the right-swipe
            // Reset button.
            if (isCompleted || isSkipped) {
                DropdownMenuItem(
                    text = { Text(LocalizedStrings.format("Reset")) },
                    onClick = {
                        isMenuShown = false
                        onReset()
                    },
                )
            }
            // Reminders picks this task for the reminder dialog; ReminderTimesCoroutine (kind 0) also
            // closes this menu.
            if (reminderKey != null) {
                // Unlike the other items, this one does not clear isMenuShown itself. It passes
                // the menuShown holder along with the context, reminderKey and item key, and runs
                // the returned block in the card's coroutine scope, so the block is cancelled if
                // the card leaves composition.
                DropdownMenuItem(
                    text = { Text(LocalizedStrings.format("Set Reminders")) },
                    onClick = {
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(block = ReminderTimesCoroutine(context, reminderKey, item.key, menuShown, null) as suspend CoroutineScope.() -> Unit)
                    },
                )
            }
            // Passes the card's own slot; what happens to the item is up to onMoveToSlot.
            DropdownMenuItem(
                text = { Text(LocalizedStrings.format("Move")) },
                onClick = {
                    isMenuShown = false
                    onMoveToSlot(slot)
                },
            )
            // Move up, Move down and Delete are listed even when their callback is null, and
            // choosing one then only closes the menu.
            DropdownMenuItem(
                text = { Text(LocalizedStrings.format("Move up")) },
                onClick = {
                    isMenuShown = false
                    onMoveUp?.invoke()
                },
            )
            DropdownMenuItem(
                text = { Text(LocalizedStrings.format("Move down")) },
                onClick = {
                    isMenuShown = false
                    onMoveDown?.invoke()
                },
            )
            DropdownMenuItem(
                text = { Text(LocalizedStrings.format("Delete")) },
                onClick = {
                    isMenuShown = false
                    onDelete?.invoke()
                },
            )
        }
    }
}

/** Sets the flag that shows a timeline card as partly done (FlagSetterAction kind 0 clears it). */
fun setPartialFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writes straight into the Compose state, so every composable reading it recomposes; the state
    // holder belongs to the caller.
    state.value = value
}
