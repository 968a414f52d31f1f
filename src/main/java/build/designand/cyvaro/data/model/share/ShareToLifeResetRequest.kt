/*
 * Serializable request body pairing optional shared text, base64 image and source package with a
 * required list of habit task payloads.
 */
package build.designand.cyvaro.data.model.share

import kotlinx.serialization.Serializable

@Serializable
data class ShareToLifeResetRequest(
    val source_package_id: String?,
    val shared_text: String?,
    val image_base64: String?,
    val habit_tasks: List<ShareHabitTaskPayload>,
)
