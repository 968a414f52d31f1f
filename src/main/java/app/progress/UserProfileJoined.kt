package app.progress

import build.designand.cyvaro.data.season.SeasonUserProfile
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileJoined(
    val userId: String?,
    val displayName: String?,
    val icon: String?,
    val frame: String?,
    val banner: String?,
    val streak: Int?,
    val level: Int?,
    val xpBoost: Float?,
    val countryFlag: String?,
    val todayTasks: Map<String, List<String>>?,
    val currentProgramDay: Int?,
    val goal: String?
) {
    /**
     * Copies every field one to one, nulls included. A field added to one class must be added here
     * too, or the converted profile silently drops it.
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
