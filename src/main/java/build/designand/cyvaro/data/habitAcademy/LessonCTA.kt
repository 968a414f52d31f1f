/*
 * Serializable call-to-action attached to each lesson: label, description, icon name, action type.
 */
package build.designand.cyvaro.data.habitAcademy

import kotlinx.serialization.Serializable

@Serializable
data class LessonCTA(
    val label: String,
    val description: String,
    val iconName: String,
    val actionType: LessonCTAAction
)
