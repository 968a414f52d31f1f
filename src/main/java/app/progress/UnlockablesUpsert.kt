/*
 * Serializable upsert payload with snake_case keys for a user's unlocked icons, frames and
 * banners; each map defaults to null, and last_updated defaults to the current instant as an
 * ISO-8601 string at construction.
 */
package app.progress

import build.designand.cyvaro.data.userProfile.UserProfileUnlockable
import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnlockablesUpsert(
    @SerialName("user_id") val userId: String,
    @SerialName("unlocked_icons") val unlockedIcons: Map<Int, List<UserProfileUnlockable>>? = null,
    @SerialName("unlocked_frames") val unlockedFrames: Map<Int, List<UserProfileUnlockable>>? = null,
    @SerialName("unlocked_banners") val unlockedBanners: Map<Int, List<UserProfileUnlockable>>? = null,
    @SerialName("last_updated") val lastUpdated: String = Clock.System.now().toString()
)
