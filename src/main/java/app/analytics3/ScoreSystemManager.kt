package app.analytics3

import app.dimens.Attribute
import app.ui.shared.globalHabitTaskManager
import build.designand.cyvaro.data.ScoreSystem

/**
 * Holds the app's one ScoreSystem and maps a habit to the attributes its completion feeds.
 */
class ScoreSystemManager {

    private val scoreSystem = ScoreSystem()

    fun getScoreSystem(): ScoreSystem = scoreSystem

    /**
     * The attributes named by the habit's contributing pillars; OVERALL alone when it names none
     * or the habit is unknown.
     */
    fun attributesFor(key: String): List<Attribute> {
        val pillars = globalHabitTaskManager?.getContributingPillars(key).orEmpty()
        return pillars.mapNotNull { pillar ->
            Attribute.entries.find { it != Attribute.OVERALL && it.name.equals(pillar, ignoreCase = true) }
        }.distinct().ifEmpty { listOf(Attribute.OVERALL) }
    }
}
