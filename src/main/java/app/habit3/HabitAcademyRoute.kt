package app.habit3

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics4.AnalyticsTrackingCoroutine
import app.coroutine.LearningViewModel
import build.designand.cyvaro.data.habitAcademy.HabitCourse
import build.designand.cyvaro.data.model.learningRecord.LearningRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The Habit Academy as a route: the course's lesson path (HabitAcademyScreen), and over it the
 * lesson a tap opens (CourseScreen) until the lesson screen closes or back is pressed. [trigger]
 * is where the academy was opened from (the trigger locations the academy's events name, e.g.
 * "tool_page"); it is sent with habit_academy_opened. A completed lesson is stored as the
 * "<course id>_<lesson id>" habit course record with today's date, the form the lesson path
 * counts as done.
 */
@Composable
fun HabitAcademyRoute(
    trigger: String,
    onDismiss: () -> Unit,
    onNavigateToPage: (String) -> Unit,
    onNavigateToTool: (String) -> Unit,
) {
    val learningViewModel: LearningViewModel = hiltViewModel()
    val repository = learningViewModel.learningRecordRepository
    val scope = rememberCoroutineScope()
    var openLesson by remember { mutableStateOf<Pair<HabitCourse, Int>?>(null) }

    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.IO, block = AnalyticsTrackingCoroutine(5, trigger, null) as suspend CoroutineScope.() -> Unit)
    }

    val open = openLesson
    if (open == null) {
        HabitAcademyScreen(trigger, repository, onDismiss) { course, lesson ->
            openLesson = course to course.lessons.indexOf(lesson).coerceAtLeast(0)
        }
    } else {
        val (course, index) = open
        BackHandler { openLesson = null }
        CourseScreen(
            course,
            index,
            learningViewModel.toolRewardManager,
            onComplete = { lessonId ->
                scope.launch(Dispatchers.IO) {
                    repository.insertLearningRecord(
                        LearningRecord(
                            id = "${course.id}_$lessonId",
                            type = "habit_course",
                            completeDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                            progress = 100.0,
                        )
                    )
                }
            },
            onDismiss = { openLesson = null },
            onNavigateToPage = onNavigateToPage,
            onNavigateToTool = onNavigateToTool,
        )
    }
}
