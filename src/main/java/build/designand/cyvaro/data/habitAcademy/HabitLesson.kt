package build.designand.cyvaro.data.habitAcademy

import kotlinx.serialization.Serializable

// ─── Lesson ───────────────────────────────────────────────────
@Serializable
data class HabitLesson(
    val id: String,
    val title: String,
    val subtitle: String,
    val iconName: String? = null,
    val content: List<LessonBlock>,       // Structured content blocks
    val keyTakeaway: String,
    val source: String,
    val estimatedMinutes: Int,
    val ctaAction: LessonCTA
)
