/*
 * Renders a habit course as a vertical, winding path of lesson tiles whose look follows the
 * learner's progress. HabitAcademyScreen loads courses from a bundled JSON file, keeps only the
 * first one, and turns the repository's habit course records into a set of completed IDs.
 * CourseLessons counts how many of the course's lessons are in that set, then marks tiles by
 * position: those before the count are completed, the one at the count is current, and the rest
 * are locked. LessonItem draws one 120 dp tile, and bounceOffset shifts each tile sideways along a
 * sine curve. A tap on an unlocked tile reaches the caller as onOpenLesson, with the course
 * attached.
 */
package app.habit3

import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.data.habitAcademy.HabitCourse
import build.designand.cyvaro.data.habitAcademy.HabitCourseLoader
import build.designand.cyvaro.data.habitAcademy.HabitLesson
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import icons.symbolIcon
import app.localization.localized as displayText
import app.theme.ThemeColors
import kotlin.math.min
import kotlin.math.sin

@Composable
fun HabitAcademyScreen(
    sharedPrefsScope: String,
    learningRecordRepository: LearningRecordRepository,
    onDismiss: () -> Unit,
    onOpenLesson: (HabitCourse, HabitLesson) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Keyless remember, so the JSON is parsed once while this screen stays in composition. A null
    // result from load becomes an empty list, which leaves course null and hides the lesson list.
    val courses = remember { HabitCourseLoader(context).load("habit_courses.json").orEmpty() }
    val course = courses.firstOrNull()
    // IDs of completed lesson records
    val hcRecords by learningRecordRepository.getHabitCourseRecords().collectAsState(initial = emptyList())
    // Recomputed only when the collected records change. A record counts as done only once its
    // completeDate is set.
    val completedLessonIds = remember(hcRecords) {
        hcRecords.filter { it.completeDate != null }.map { it.id }.toSet()
    }

    // Keyed on Unit, so the scope string is logged once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Log.d("HabitAcademy", sharedPrefsScope)
    }

    Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            HabitAcademyHeader(onDismiss = onDismiss)
            if (course != null) {
                // Binds the current course into a one-argument callback, so CourseLessons and
                // LessonItem never need to know the course. The lambda is rebuilt only when course
                // changes.
                val onLessonClick = remember(course) { { lesson: HabitLesson -> onOpenLesson(course, lesson) } }
                CourseLessons(course, completedLessonIds, onLessonClick)
            }
        }
    }
}

@Composable
fun HabitAcademyHeader(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onDismiss, modifier = Modifier.size(32.dp)) {
            Text(
                text = "✕",
                color = highlightColor,
                fontSize = 18.sp,
            )
        }
        // Two equal-weight spacers share the free width. Together with the 32 dp spacer that
        // mirrors the close button, they keep the title centred on the row.
        Spacer(Modifier.weight(1f))
        Text(
            text = displayText("Habit Academy"),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.weight(1f))
        // Spacer to balance the close button width
        Spacer(Modifier.size(32.dp))
    }
}

@Composable
fun CourseLessons(
    course: HabitCourse,
    completedLessonIds: Set<String>,
    onOpenLesson: (HabitLesson) -> Unit,
) {
    val lessons = course.lessons
    // Completion IDs are the course ID and the lesson ID joined by an underscore. For example,
    // course "c1" and lesson "l2" are looked up as "c1_l2".
    val completedCount = lessons.count { completedLessonIds.contains("${course.id}_${it.id}") }
    val scrollState = rememberScrollState()
    val density = LocalDensity.current

    // Scroll to the lesson that is up next
    LaunchedEffect(completedCount) {
        // Clamps to the last tile once every lesson is done. With no lessons, lastIndex is -1, so
        // no scroll runs. Index 0 is already in view, so it is skipped too.
        val currentIndex = completedCount.coerceAtMost(lessons.lastIndex)
        if (currentIndex > 0) {
            // Each tile is exactly 120 dp tall (see LessonItem), so tile i starts at 120 dp × i.
            // For example, 3 completed lessons scroll to 360 dp.
            scrollState.animateScrollTo(with(density) { (120.dp * currentIndex).roundToPx() })
        }
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // constraints.maxWidth is in pixels. It is turned into dp here because bounceOffset's
        // result is applied as a dp offset.
        val widthDp = with(density) { constraints.maxWidth.toDp() }
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            lessons.forEachIndexed { index, lesson ->
                val state = when {
                    index < completedCount -> ChipShape.COMPLETED
                    index == completedCount -> ChipShape.CURRENT
                    else -> ChipShape.LOCKED
                }
                LessonItem(lesson = lesson, state = state, horizontalPadding = bounceOffset(index, widthDp.value)) {
                    onOpenLesson(lesson)
                }
            }
        }
    }
}

@Composable
fun LessonItem(
    lesson: HabitLesson,
    state: ChipShape,
    horizontalPadding: Float,
    onClick: () -> Unit,
) {
    val isLocked = state == ChipShape.LOCKED
    val isCurrent = state == ChipShape.CURRENT

    // The fixed 120 dp height must match the per-tile step CourseLessons uses for scrolling. The
    // offset moves the tile sideways without changing its layout width. Locked tiles ignore taps.
    Column(
        modifier =
            Modifier.fillMaxWidth().height(120.dp).offset(x = horizontalPadding.dp)
                .clickable(enabled = !isLocked, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.Center) {
            if (isCurrent) {
                // The 80 dp translucent disc sits behind the 64 dp circle and shows as a halo
                // around the current lesson only.
                Box(modifier = Modifier.size(80.dp).clip(CircleShape).background(highlightColor.copy(alpha = 0.20f)))
            }

            val circleColor = when (state) {
                ChipShape.COMPLETED -> highlightColor
                else -> dimmedColor
            }
            Box(
                modifier =
                    Modifier.size(64.dp).clip(CircleShape).background(circleColor)
                        .then(if (isCurrent) Modifier.shadow(0.dp, CircleShape) else Modifier),
                contentAlignment = Alignment.Center,
            ) {
                Box(modifier = Modifier.size(64.dp).clip(CircleShape).background(Color.Transparent))
                when (state) {
                    ChipShape.COMPLETED -> Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = "Completed",
                        modifier = Modifier.size(24.dp),
                        tint = Color.White,
                    )
                    // A lesson without an iconName falls back to the "play.fill" symbol.
                    ChipShape.CURRENT -> Icon(
                        imageVector = symbolIcon(lesson.iconName ?: "play.fill"),
                        contentDescription = lesson.title,
                        modifier = Modifier.size(22.dp),
                        tint = highlightColor,
                    )
                    ChipShape.LOCKED -> Icon(
                        imageVector = Icons.Filled.Lock,
                        contentDescription = "Locked",
                        modifier = Modifier.size(18.dp),
                        tint = Color.White.copy(alpha = 0.25f),
                    )
                }
            }

            // Drawn after the circle, so the 3 dp accent ring lies on top of its edge. This marks
            // the current tile, whose fill is otherwise the dimmed colour.
            Canvas(modifier = Modifier.size(64.dp)) {
                if (state == ChipShape.CURRENT) {
                    drawCircle(color = highlightColor, style = Stroke(width = 3.dp.toPx()))
                }
            }
        }

        Spacer(Modifier.height(8.dp))

        Text(
            text = displayText(lesson.title),
            color = Color.White.copy(alpha = if (isLocked) 0.3f else 0.8f),
            fontSize = 11.sp,
            fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.width(100.dp),
        )
    }
}

val backgroundColor = ThemeColors.background
val highlightColor = ThemeColors.accent
/**
 * Equal to the background, so circles that are not completed blend into the screen and are told
 * apart by their icon and, for the current one, the ring.
 */
val dimmedColor = backgroundColor

// Sideways offset of a lesson tile along the winding path
fun bounceOffset(index: Int, tileH: Float): Float {
    // The amplitude is 22% of the value passed in, capped at 223.125. For example, a width of 400
    // gives 88, while 1200 would give 264 and is capped.
    val scale = min(tileH * 0.22f, 223.125f)
    // The index steps by π/4, so the path repeats every 8 tiles. With a scale of 88, indices 0, 2,
    // 4 and 6 give 0, 88, 0 and −88.
    return (sin(index * 0.7853981633974483) * scale).toFloat()
}
