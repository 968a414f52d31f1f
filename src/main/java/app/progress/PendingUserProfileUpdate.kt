/*
 * Holds profile changes waiting to be sent, as nullable fields where null means "no change".
 * Successive updates fold into one object through `merge`.
 */
package app.progress

/**
 * Pending user profile update.
 * Merges with new values rather than creating duplicate entries.
 */
data class PendingUserProfileUpdate(
    val streak: Int? = null,
    val level: Int? = null,
    val xpBoost: Double? = null,
    val displayName: String? = null,
    val currentProgramDay: Int? = null,
    val goal: String? = null,
    val countryFlag: String? = null
) {
    /**
     * Fields set in `with` win, and null fields keep this update's value. For example, merging
     * `streak=5, level=2` with `streak=7` gives `streak=7, level=2`.
     */
    fun merge(with: PendingUserProfileUpdate): PendingUserProfileUpdate {
        return PendingUserProfileUpdate(
            streak = with.streak ?: streak,
            level = with.level ?: level,
            xpBoost = with.xpBoost ?: xpBoost,
            displayName = with.displayName ?: displayName,
            currentProgramDay = with.currentProgramDay ?: currentProgramDay,
            goal = with.goal ?: goal,
            countryFlag = with.countryFlag ?: countryFlag
        )
    }
}
