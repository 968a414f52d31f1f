package app.analytics3

import app.habit2.ComposeRecompose
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The analytics coroutine LessonCompletionAction launches once the next lesson of a course shows
 * (variant 3, the only one the tree calls): the lesson-opened event for that lesson, as
 * CourseScreen sends it for the first lesson it shows.
 */
class ScheduleEntry(
    @Suppress("UNUSED_PARAMETER") variant: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val lessonId: String,
    private val title: String,
    private val courseId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ComposeRecompose.logLessonOpened(lessonId, title, courseId)
    }
}
