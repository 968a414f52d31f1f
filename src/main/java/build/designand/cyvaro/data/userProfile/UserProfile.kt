/*
 * Holds one user's profile record as decoded by kotlinx.serialization, with snake_case JSON keys
 * mapped to camelCase properties through @SerialName. Every field is nullable and defaults to
 * null, so a payload that lacks any key still decodes.
 */
package build.designand.cyvaro.data.userProfile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The unlocked maps are keyed by Int, but JSON object keys are strings, so each key such as "3" is
 * parsed into 3, and a non-numeric key makes decoding fail; todayTasks keeps its String keys as
 * they are.
 */
@Serializable
data class UserProfile(
    val id: Long? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val frame: String? = null,
    val icon: String? = null,
    val banner: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    val streak: Int? = null,
    val level: Int? = null,
    @SerialName("xp_boost")
    val xpBoost: Float? = null,
    @SerialName("unlocked_frames")
    val unlockedFrames: Map<Int, List<UserProfileUnlockable>>? = null,
    @SerialName("unlocked_icons")
    val unlockedIcons: Map<Int, List<UserProfileUnlockable>>? = null,
    @SerialName("unlocked_banners")
    val unlockedBanners: Map<Int, List<UserProfileUnlockable>>? = null,
    @SerialName("current_xp")
    val currentXp: Int? = null,
    @SerialName("join_date")
    val joinDate: String? = null,
    @SerialName("current_program_day")
    val currentProgramDay: Int? = null,
    @SerialName("country_flag")
    val countryFlag: String? = null,
    @SerialName("today_tasks")
    val todayTasks: Map<String, List<String>>? = null,
    @SerialName("user_id")
    val userId: String? = null,
    val goal: String? = null,
)
