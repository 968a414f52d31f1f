/*
 * Renders one home-screen task card in Compose from a DayItem, with the helper pieces it is built
 * from. TaskCard looks up the item's habit task through globalHabitTaskManager and derives from it
 * the title, cover art, status flags and quantity progress. It then stacks a cover image, a dark
 * scrim, a content column and an optional status badge inside one clipped Box. The status strings
 * "completed", "partial" and "skipped" drive the border, the badge, the strike-through and whether
 * the progress bar shows. Taps on the checkbox go back to the caller through onToggle.
 */
@file:JvmName("HomeTaskCardKt")

package app.animation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.v5.getCoverArtFullName
import build.designand.cyvaro.data.program.v5.generateQuantityLabelsWithUnit
import build.designand.cyvaro.data.program.v5.generateTaskTitle

import app.haptics.SensoryFeedback
import app.sync3.HapticStrength
import app.fonts.AppFonts as FontFamilies
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import app.cyvaro.ui.AppDimens
import androidx.compose.material.icons.filled.LocalFireDepartment
import app.resources.rememberDrawableId as getImageResourceId
import androidx.compose.material.icons.filled.Star
import app.ui.shared.globalHabitTaskManager

/**
 * Draws a 38dp square toggle. The check icon is always drawn, and completed only changes its
 * opacity.
 */
@Composable
fun TaskCheckBox(
    completed: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier,
) {
    // Remembered so the same source survives recomposition. Combined with indication = null, the
    // tap gives no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .size(38.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White.copy(alpha = 0.18f))
            .border(1.dp, AppDimens.checkboxBorder.copy(alpha = 0.8f), RoundedCornerShape(8.dp))
            .clickable(interactionSource = interactionSource, indication = null) { onToggle() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = if (completed) Color.White else Color.White.copy(alpha = 0.45f),
        )
    }
}

/**
 * Draws a 10dp bar whose fill width follows progress. The value is clamped first, so 1.4 draws a
 * full bar and -0.2 an empty one.
 */
@Composable
fun TaskProgressBar(
    progress: Float,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(10.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(Color.White.copy(alpha = 0.75f))
            .border(1.dp, Color.Black, RoundedCornerShape(2.dp)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .background(AppDimens.accentColor)
        )
    }
}

/**
 * Draws a small icon and text side by side, both tinted in the same peach tone.
 */
@Composable
fun IconLabel(
    icon: ImageVector,
    label: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = Color(0xFFFFC59B),
        )
        Text(
            text = label,
            fontSize = 14.sp,
            color = Color(0xFFFFC59B),
            fontFamily = FontFamilies.bodyFont(600),
        )
    }
}

/**
 * Shows each part only when it has something to show. A streak of 3 reads "3 day" and xp of 20
 * reads "+20XP". Zero or negative values hide that label.
 */
@Composable
fun StreakAndXpRow(
    streak: Int,
    xp: Int,
    showProgress: Boolean,
    progressText: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (streak > 0) {
            IconLabel(
                icon = Icons.Filled.LocalFireDepartment,
                label = "$streak day",
            )
        }
        if (xp > 0) {
            IconLabel(
                icon = Icons.Filled.Star,
                label = "+${xp}XP",
            )
        }
        // Both conditions are needed because TaskCard's progressText can be null even when
        // showProgress is true, for example after a failed label build.
        if (showProgress && progressText != null) {
            // Pushes the progress text to the end of the row
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = progressText,
                fontSize = 11.sp,
                color = Color.White,
                fontFamily = FontFamilies.displayFont(700),
                maxLines = 1,
            )
        }
    }
}

/**
 * Builds the full card from a DayItem. isCurrent darkens the scrim, isProgram adds a "(warm-up)"
 * suffix, onToggle is driven by the checkbox, and onClick is not attached to any element here.
 */
@Composable
fun TaskCard(
    dayItem: DayItem,
    streak: Int,
    xp: Int,
    isProgram: Boolean,
    isCurrent: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onToggle: () -> Unit,
) {
    val context = LocalContext.current
    val habitKey = dayItem.key
    // The lookup reruns only when the key changes. It yields null when globalHabitTaskManager is
    // null or has no task for the key.
    val habitTask = remember(habitKey) { globalHabitTaskManager?.getHabitTask(habitKey) }
    val displayName = remember(dayItem.key, dayItem.quantity, habitTask) {
        generateTaskTitle(dayItem.key, dayItem.quantity, habitTask)
    }
    val coverArtName = remember(dayItem.key) { getCoverArtFullName(dayItem.key) }
    // A result of 0 means no drawable matched, and the image is then skipped further down.
    val resId = getImageResourceId(coverArtName)

    // "partial" counts as completed here, so a partial task gets the struck-through title, the
    // bright check and the accent border just like a done one.
    val isCompleted = dayItem.status == "completed" || dayItem.status == "partial"
    val isSkipped = dayItem.status == "skipped"
    val isFinished = isCompleted || isSkipped
    // A null habitTask, such as when globalHabitTaskManager is null, is treated like CHECK_ONLY, so no
    // quantity text or bar appears.
    val hasQuantityDisplay = habitTask != null && habitTask.kind != HabitKind.CHECK_ONLY && (dayItem.quantity ?: 0f) > 0f
    // The bar needs some logged progress and an unfinished status. hasQuantityDisplay instead
    // needs a positive target, so text and bar can appear independently.
    val showQuantityProgress = habitTask != null && habitTask.kind != HabitKind.CHECK_ONLY &&
        (dayItem.currentQuantity ?: 0f) > 0f && !isFinished
    // For a target of 8 and a current value of 3, this gives 0.375. A current value of 10 is
    // clamped to 1. A null or zero target yields 0 instead of dividing by zero.
    val quantityProgressFraction = remember(dayItem.currentQuantity, dayItem.quantity) {
        val qty = dayItem.quantity ?: 0f
        if (qty > 0f) ((dayItem.currentQuantity ?: 0f) / qty).coerceIn(0f, 1f) else 0f
    }
    // The result is remembered on the inputs it reads, so a status change rebuilds the text even
    // when the quantities stay the same.
    val quantityProgressText = remember(dayItem.currentQuantity, dayItem.quantity, habitTask, isFinished, dayItem.status) {
        if (habitTask != null && hasQuantityDisplay) {
            // Any exception thrown while building the labels becomes null, which hides the text
            // instead of crashing the card.
            runCatching {
                // A completed task shows its target as the current value, giving matching "x / x"
                // labels. Partial and skipped tasks keep their logged currentQuantity.
                val cur = if (isFinished && dayItem.status == "completed") {
                    dayItem.quantity ?: 0f
                } else {
                    dayItem.currentQuantity ?: 0f
                }
                val curLabel = generateQuantityLabelsWithUnit(
                    cur, habitTask.quantityLabelFormat, habitTask.unit, habitTask.quantityMultiplier
                ).sliderLabelShort
                val tgtLabel = generateQuantityLabelsWithUnit(
                    dayItem.quantity ?: 0f,
                    habitTask.quantityLabelFormat,
                    habitTask.unit,
                    habitTask.quantityMultiplier
                ).sliderLabelShort
                "$curLabel / $tgtLabel"
            }.getOrNull()
        } else {
            null
        }
    }

    // Unfinished cards use the card background colour for the border, so the 1dp outline blends
    // into the fill.
    val borderColor = when (dayItem.status) {
        "completed", "partial" -> AppDimens.accentColor
        "skipped" -> AppDimens.skippedColor
        else -> AppDimens.cardBackground
    }

    // Each badge pairs its label with a colour. Any status other than these three gives no badge.
    val badge: Pair<String, Color>? = when (dayItem.status) {
        "completed" -> "Done" to AppDimens.accentColor
        "skipped" -> "Skipped" to AppDimens.skippedColor
        "partial" -> "Partial" to AppDimens.accentColor
        else -> null
    }

    val shape = RoundedCornerShape(AppDimens.cardCornerRadius)

    // The test tags include the item key, so tests can tell several cards apart in one list.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = AppDimens.cardMinHeight)
            .clip(shape)
            .background(AppDimens.cardBackground)
            .border(if (isFinished) 2.dp else 1.dp, borderColor, shape)
            .testTag("home-v2-task-card-${dayItem.key}")
    ) {
        // Drawn first so that the scrim and content sit on top of the cover art.
        if (resId != 0) {
            Image(
                painter = painterResource(resId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // The current card gets a much darker overlay, 0.72 against 0.35 alpha, which sets it
        // apart from the others.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = if (isCurrent) 0.72f else 0.35f))
        )

        // Vertical padding is added only with the progress bar. Otherwise the minimum height plus
        // the centred arrangement keeps the single row vertically centred.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(vertical = if (showQuantityProgress) 12.dp else 0.dp)
                .defaultMinSize(minHeight = AppDimens.cardMinHeight),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TaskCheckBox(
                    completed = isCompleted,
                    onToggle = {
                        if (!isCompleted) {
                            SensoryFeedback.vibrate(context, HapticStrength.LIGHT)
                        }
                        onToggle()
                    },
                    modifier = Modifier.testTag("home-v2-task-check-${dayItem.key}"),
                )

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // The title is cut to one line with an ellipsis. Completed and partial tasks
                    // are dimmed and struck through.
                    Text(
                        text = if (isProgram) "$displayName (warm-up)" else displayName,
                        fontSize = 17.sp,
                        color = if (isCompleted) Color.White.copy(alpha = 0.5f) else Color.White,
                        fontFamily = FontFamilies.displayFont(700),
                        textDecoration = if (isCompleted) TextDecoration.LineThrough else null,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The progress text is gated on hasQuantityDisplay rather than
                    // showQuantityProgress. Finished tasks therefore still show their "current /
                    // target" text while the bar is hidden.
                    StreakAndXpRow(
                        streak = streak,
                        xp = xp,
                        showProgress = hasQuantityDisplay,
                        progressText = quantityProgressText,
                    )
                }
            }

            // The 10dp spacer separates the bar from the title row only when the bar is present.
            if (showQuantityProgress) {
                Spacer(modifier = Modifier.height(10.dp))
                TaskProgressBar(
                    progress = quantityProgressFraction,
                    modifier = Modifier.padding(bottom = 0.dp),
                )
            }
        }

        // Pinned to the top-right corner. Its top-end radius matches the card's corner so the
        // badge follows the clipped edge.
        if (badge != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = AppDimens.cardCornerRadius,
                            bottomEnd = 0.dp,
                            bottomStart = 6.dp,
                        )
                    )
                    .background(badge.second)
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            ) {
                Text(
                    text = badge.first,
                    fontSize = 11.sp,
                    color = Color.White,
                    fontFamily = FontFamilies.displayFont(700),
                )
            }
        }
    }
}

/**
 * These colours pair the peach tone used by IconLabel with white, and sandBrush blends them top to
 * bottom as a vertical gradient.
 */
private val sandColors = listOf(Color(0xFFFFC59B), Color.White)
private val sandBrush = Brush.verticalGradient(sandColors)
