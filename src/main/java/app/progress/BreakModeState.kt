/*
 * Serializable break-mode settings; both pause fields are null unless set.
 */
package app.progress

import kotlinx.serialization.Serializable

@Serializable
data class BreakModeState(
	val isBreakModeEnabled: Boolean = false,
	val pausedAtDate: Long? = null,
	val pausedAtProgramDay: Int? = null,
)
