/*
 * Draws one lesson of a habit course in Jetpack Compose and records its completion. CourseScreen
 * keeps the current lesson index, a start timestamp, survey and flow-sheet flags and contact text
 * in remembered state. It draws a header with close button, counter and progress bar, then passes
 * all of that state to LessonLazyContent inside a LazyColumn. LessonBlockContent and TakeawayCard
 * draw lesson content. rewardLessonCompletion reports completion and grants XP once per
 * course-and-lesson pair by keeping a comma-separated id list in preferences. It then reports the
 * time spent on the IO dispatcher.
 */
@file:JvmName("HabitCourseUi")

package app.habit3

import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import build.designand.cyvaro.data.habitAcademy.HabitCourse
import build.designand.cyvaro.data.habitAcademy.HabitLesson
import build.designand.cyvaro.data.habitAcademy.LessonBlock

import app.reward.ToolRewardManager
import app.theme.ThemeColors
import app.strings.LocalizedStrings
import app.habit2.ComposeRecompose
import app.dimens.Attribute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Used for the screen background and the flow bottom sheet container, and through CardColor for
 * Example cards.
 */
val SurfaceColor = ThemeColors.Background
/**
 * Accent colour for bullet dots, the Example bar and title, the progress bar and the takeaway
 * card's tint and background.
 */
val ContentColor = ThemeColors.Accent
/**
 * Because this equals SurfaceColor, an Example card is set apart from the page only by its rounded
 * clip and accent bar.
 */
val CardColor = SurfaceColor

/**
 * Picks a layout from the block's subtype and draws that block alone; spacing between blocks comes
 * from the caller.
 */
@Composable
fun LessonBlockContent(block: LessonBlock) {
    when (block) {
        is LessonBlock.Paragraph -> {
            Text(
                text = LocalizedStrings.format(block.text),
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 15.sp,
                lineHeight = 21.sp,
            )
        }

        is LessonBlock.Heading -> {
            Text(
                text = LocalizedStrings.format(block.text),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 8.dp),
            )
        }

        is LessonBlock.Quote -> {
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Quote text and author are shown as stored, without LocalizedStrings.format. The
                // text is wrapped in straight double quotes and the author line starts with an em
                // dash.
                Text(
                    text = "\"${block.text}\"",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 15.sp,
                    fontStyle = FontStyle.Italic,
                    lineHeight = 20.sp,
                )
                Text(
                    text = "\u2014 ${block.author}",
                    color = Color.White.copy(alpha = 0.4f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        is LessonBlock.BulletList -> {
            Column(
                modifier = Modifier.padding(start = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One row per item, in list order; an empty items list gives an empty Column. The
                // dot's 7dp top padding sets it down toward the first line of the 19sp text, which
                // stays top-aligned in the row.
                block.items.forEach { item ->
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Bullet dot
                        Box(
                            modifier = Modifier
                                .padding(top = 7.dp)
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(ContentColor),
                        )
                        Text(
                            text = LocalizedStrings.format(item),
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 14.sp,
                            lineHeight = 19.sp,
                        )
                    }
                }
            }
        }

        is LessonBlock.Highlight -> {
            Text(
                text = LocalizedStrings.format(block.text),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp,
            )
        }

        is LessonBlock.Example -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(CardColor),
            ) {
                // IntrinsicSize.Min gives the Row the text Column's height. Without it the accent
                // bar's fillMaxHeight would have no bounded height to fill inside the LazyColumn.
                Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                    // Accent bar on the left edge
                    Box(
                        modifier = Modifier
                            .width(3.dp)
                            .fillMaxHeight()
                            .background(ContentColor),
                    )
                    Column(
                        modifier = Modifier.padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(
                            text = LocalizedStrings.format(block.title),
                            color = ContentColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = LocalizedStrings.format(block.body),
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 14.sp,
                            lineHeight = 19.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * onComplete is always called first, whether or not XP is granted. The duplicate check keys on
 * course id and lesson id joined by an underscore, so course "c1" and lesson "l2" give "c1_l2".
 * The same lesson id in another course is rewarded separately.
 */
fun rewardLessonCompletion(
    lesson: HabitLesson,
    onComplete: (String) -> Unit,
    toolRewardManager: ToolRewardManager,
    course: HabitCourse,
    scope: CoroutineScope,
    startTime: MutableLongState
) {
    val lessonId = lesson.id
    onComplete(lessonId)
    val courseId = course.id
    val rewardSessionId = courseId + "_" + lessonId
    val prefs = toolRewardManager.preferences
    val key = toolRewardManager.habitLessonRewardedSessionsKey
    // With nothing stored, splitting "" yields a single empty entry, so the contains check fails
    // for any non-empty id.
    val rawSessions = prefs.getString(key, "") ?: ""
    val splitList = rawSessions.split(",")

    val hasContains = splitList.contains(rewardSessionId)
    if (hasContains) {
        val tag = "ToolRewardManager"
        val msg = "Habit lesson already rewarded: " + rewardSessionId
        Log.d(tag, msg)
    } else {
        // Empty entries are dropped before appending. For an empty store this saves "c1_l2" rather
        // than ",c1_l2".
        val updatedSessions = prefs.getString(key, "") ?: ""
        val splitAgain = updatedSessions.split(",")
        val rewardSessionList = splitAgain.filter { it.length > 0 }.toMutableList()
        rewardSessionList.add(rewardSessionId)
        val maxSize = 100
        // Keep the stored list bounded
        val truncated = if (rewardSessionList.size > maxSize) {
            rewardSessionList.takeLast(maxSize)
        } else {
            rewardSessionList
        }
        val joinedSessions = truncated.joinToString(",")
        prefs.saveString(key, joinedSessions)
        val sourceId = "habit_lesson"
        val category = Attribute.WISDOM
        val baseXp = 25
        val hasStreakBonus = true
        // Grants 25 base XP under the single WISDOM attribute, from source "habit_lesson", with
        // the streak-bonus flag set.
        toolRewardManager.masteryLevelManager.addXp(sourceId, listOf(category), baseXp, hasStreakBonus)
        val tag = "ToolRewardManager"
        val msg = "Rewarded XP for habit lesson: " + rewardSessionId
        Log.d(tag, msg)
    }
    val nowMillis = System.currentTimeMillis()
    val diffMillis = nowMillis - startTime.longValue
    // Integer division truncates, so 2999 ms since startTime becomes 2 seconds.
    val durationSeconds = (diffMillis / 1000).toInt()
    // The report runs on the passed scope. If it is the screen's rememberCoroutineScope, it is
    // cancelled when the screen leaves composition.
    scope.launch(Dispatchers.IO) {
        ComposeRecompose.onLessonCompleted(lessonId, courseId, durationSeconds)
    }
}

/**
 * Needs a non-empty lessons list and an index inside it, because course.lessons is indexed
 * directly and an out-of-range value throws. The close button only calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseScreen(
    course: HabitCourse,
    index: Int,
    toolRewardManager: ToolRewardManager,
    onComplete: (String) -> Unit,
    onDismiss: () -> Unit,
    onNavigateToPage: (String) -> Unit,
    onNavigateToTool: (String) -> Unit,
) {
    // remember has no key, so a later change to the index parameter does not move the screen; only
    // writes to currentIndex do.
    val currentIndex = remember { mutableIntStateOf(index) }
    // Set on first composition. rewardLessonCompletion measures lesson duration from this value.
    val startTime = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // When true, SaveableTextInput is shown with the current email and phone text.
    val surveyState = remember { mutableStateOf(false) }
    val emailState = remember { mutableStateOf("") }
    val phoneState = remember { mutableStateOf("") }
    // When true, a bottom sheet with FlowSheetContent is shown.
    val flowState = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Re-read on every recomposition, so writing currentIndex switches the lesson shown. With 5
    // lessons, index 4 makes isLast true.
    val lesson = course.lessons[currentIndex.intValue]
    val lastIndex = course.lessons.size - 1
    val isLast = currentIndex.intValue >= lastIndex

    // The key is Unit, so this fires once, for the first lesson shown. Each later lesson is
    // reported by LessonCompletionAction as it moves currentIndex on.
    LaunchedEffect(Unit) {
        ComposeRecompose.onLessonOpened(lesson, course)
    }

    Box(
        modifier = Modifier.fillMaxSize().background(SurfaceColor),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            ) {
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier.size(32.dp),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // Shows a 1-based position, e.g. "3 of 5" when currentIndex is 2.
                Text(
                    text = LocalizedStrings.format("%1\$d of %2\$d", currentIndex.intValue + 1, course.lessons.size),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
                // Equal weights on both sides of the counter split the free space evenly.
                Spacer(modifier = Modifier.weight(1f))
                // Balances the close button so the counter stays centered
                Spacer(modifier = Modifier.size(32.dp))
            }

            // Counts the current lesson as reached: index 2 of 5 gives 0.6, and the first lesson
            // already shows 0.2.
            LinearProgressIndicator(
                progress = { (currentIndex.intValue + 1).toFloat() / course.lessons.size },
                modifier = Modifier.fillMaxWidth().height(3.dp),
                color = ContentColor,
                trackColor = Color.White.copy(alpha = 0.1f),
            )

            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                state = listState,
                contentPadding = PaddingValues(top = 16.dp, bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // Receives every state holder of the screen, including currentIndex, startTime and
                // the three dialog and sheet values, so code in there can read or change them.
                LessonLazyContent(
                    lesson = lesson,
                    onDismiss = onDismiss,
                    onComplete = onComplete,
                    toolRewardManager = toolRewardManager,
                    course = course,
                    scope = scope,
                    onNavigateToPage = onNavigateToPage,
                    onNavigateToTool = onNavigateToTool,
                    emailState = emailState,
                    phoneState = phoneState,
                    surveyState = surveyState,
                    flowState = flowState,
                    startTime = startTime,
                    isLast = isLast,
                    listState = listState,
                    currentIndex = currentIndex,
                )
            }
        }
    }

    // Drawn after the main Box, so it sits above the lesson. Its callback clears the flag to close
    // it.
    if (surveyState.value) {
        SaveableTextInput(emailState.value, phoneState.value) { surveyState.value = false }
    }

    if (flowState.value) {
        // Dismissing the sheet from outside and FlowSheetContent's own onDismiss both clear the
        // same flag.
        ModalBottomSheet(
            onDismissRequest = { flowState.value = false },
            containerColor = SurfaceColor,
        ) {
            FlowSheetContent(onDismiss = { flowState.value = false })
        }
    }
}

/**
 * Only the "Key Takeaway" label goes through LocalizedStrings.format; the passed text is shown as
 * given.
 */
@Composable
fun TakeawayCard(text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ContentColor.copy(alpha = 0.15f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Lightbulb,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = ContentColor,
            )
            Text(
                text = LocalizedStrings.format("Key Takeaway"),
                color = ContentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.sp,
        )
    }
}
