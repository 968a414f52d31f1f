/*
 * Serializable habit task fields for sharing, kept as four plain strings.
 */
package build.designand.cyvaro.data.model.share

import kotlinx.serialization.Serializable

@Serializable
data class ShareHabitTaskPayload(
    val key: String,
    val title: String,
    val unit: String,
    val kind: String
)
