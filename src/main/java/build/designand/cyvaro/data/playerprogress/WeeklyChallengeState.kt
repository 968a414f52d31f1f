/*
 * Mutable serializable record of one weekly challenge period, its challenge items and its unlock
 * status.
 */
package build.designand.cyvaro.data.playerprogress

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, a decoded value can leave out any field and still gets the
 * default, so an empty object decodes as locked with no dates or challenges.
 */
@Serializable
data class WeeklyChallengeState(
    var isUnlocked: Boolean = false,
    var hasSeenUnlockDialog: Boolean = false,
    var weekId: String = "",
    var startDate: Long? = null,
    var endDate: Long? = null,
    var challenges: List<WeeklyChallengeItem> = emptyList()
)
