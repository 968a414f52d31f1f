/*
 * Serializable response holding a success flag and a portal_url string.
 */
package app.ui5

import kotlinx.serialization.Serializable

@Serializable
data class PortalResponse(
    val success: Boolean,
    val portal_url: String
)
