/*
 * Serializable response in which only status is required; task_key, quantity and message fall back
 * to null when the payload omits them.
 */
package build.designand.cyvaro.data.model.share

import kotlinx.serialization.Serializable

@Serializable
data class ShareToLifeResetResponse(
    val status: String,
    val task_key: String? = null,
    val quantity: Float? = null,
    val message: String? = null,
)
