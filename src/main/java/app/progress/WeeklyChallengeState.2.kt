package app.progress

import build.designand.cyvaro.manager.appData.WeeklyChallengeItem
import kotlinx.serialization.Serializable

// 주간 챌린지의 전체 상태
@Serializable
data class WeeklyChallengeState(
    var isUnlocked: Boolean = false,
    var hasSeenUnlockDialog: Boolean = false,
    var weekId: String = "",
    var startDate: String? = null,
    var endDate: String? = null,
    var challenges: List<WeeklyChallengeItem> = emptyList()
)
