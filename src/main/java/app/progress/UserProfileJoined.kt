/*
 * Decodes a joined user profile row whose JSON keys are snake_case, mapping them to camelCase
 * properties through SerialName. Every field is nullable. toSeasonUserProfile hands the decoded
 * values on as a SeasonUserProfile, without checking or changing them, for code that works with
 * that type.
 */
package app.progress

import build.designand.cyvaro.data.season.SeasonUserProfile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileJoined(
    @SerialName("user_id") val userId: String?,
    @SerialName("display_name") val displayName: String?,
    val icon: String?,
    val frame: String?,
    val banner: String?,
    val streak: Int?,
    val level: Int?,
    @SerialName("xp_boost") val xpBoost: Float?,
    @SerialName("country_flag") val countryFlag: String?,
    @SerialName("today_tasks") val todayTasks: Map<String, List<String>>?,
    @SerialName("current_program_day") val currentProgramDay: Int?,
    val goal: String?
) {
    /**
     * Passes each property to the same-named SeasonUserProfile parameter, so nulls go through
     * unchanged.
     */
    fun toSeasonUserProfile(): SeasonUserProfile {
        return SeasonUserProfile(
            userId = userId,
            displayName = displayName,
            icon = icon,
            frame = frame,
            banner = banner,
            streak = streak,
            level = level,
            xpBoost = xpBoost,
            countryFlag = countryFlag,
            todayTasks = todayTasks,
            currentProgramDay = currentProgramDay,
            goal = goal
        )
    }
}
