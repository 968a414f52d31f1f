/*
 * A serializable course whose lessons are decoded along with it from JSON.
 */
package build.designand.cyvaro.data.habitAcademy

@kotlinx.serialization.Serializable
data class HabitCourse(
    val id: String,
    val title: String,
    val description: String,
    val iconName: String,
    val estimatedMinutes: Int,
    val lessons: List<HabitLesson>
)
