package app.rules

import app.analytics5.StatsigManager

/** The streak's rule as the tutorial states it. */
object StreakRules {
    /** Tasks to complete (or partly complete) in a day to earn the day's streak: the streak threshold. */
    fun minTasksForStreak(): Int = StatsigManager.streakThreshold
}
