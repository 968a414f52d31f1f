package app.habit2

import app.analytics5.StatsigManager
import build.designand.cyvaro.data.habitAcademy.HabitCourse
import build.designand.cyvaro.data.habitAcademy.HabitLesson

/** The Habit Academy's lesson events that CourseScreen and rewardLessonCompletion send. */
object ComposeRecompose {
    /** A lesson of [course] is shown (CourseScreen's first lesson; later ones via ScheduleEntry). */
    fun onLessonOpened(lesson: HabitLesson, course: HabitCourse) {
        logLessonOpened(lesson.id, lesson.title, course.id)
    }

    /** The lesson-opened event, with the same fields as habit_lesson_completed names its lesson. */
    fun logLessonOpened(lessonId: String, title: String, courseId: String) {
        StatsigManager.logEvent(
            "habit_lesson_opened",
            value = null,
            metadata = mapOf("lesson_id" to lessonId, "lesson_title" to title, "course_id" to courseId)
        )
    }

    /**
     * A lesson is completed after [readSeconds] of reading: the lesson events of
     * app.identity.AnalyticsEventLambda's lesson branch (that class is not built), with the 25 XP
     * rewardLessonCompletion awards.
     */
    fun onLessonCompleted(lessonId: String, courseId: String, readSeconds: Int) {
        StatsigManager.logEvent(
            "habit_lesson_completed",
            value = null,
            metadata = mapOf("lesson_id" to lessonId, "course_id" to courseId, "read_time_seconds" to readSeconds.toString())
        )
        StatsigManager.logEvent("habit_academy_xp_awarded", value = null, metadata = mapOf("lesson_id" to lessonId, "xp_amount" to "25"))
    }
}
