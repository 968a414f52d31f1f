package app.progress

import build.designand.cyvaro.data.userProfile.UserProfileUnlockable
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

/**
 * The lastUpdated default is taken when the object is built, as an ISO-8601 instant string.
 */
@Serializable
data class UnlockablesUpsert(
    val userId: String,
    val unlockedIcons: Map<Int, List<UserProfileUnlockable>>? = null,
    val unlockedFrames: Map<Int, List<UserProfileUnlockable>>? = null,
    val unlockedBanners: Map<Int, List<UserProfileUnlockable>>? = null,
    val lastUpdated: String = Clock.System.now().toString()
)
