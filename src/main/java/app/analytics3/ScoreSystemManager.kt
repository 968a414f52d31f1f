package app.analytics3

import app.dimens.Attribute
import app.ui.shared.globalHabitTaskManager
import build.designand.cyvaro.data.ScoreSystem
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the app's one ScoreSystem and maps a habit to the attributes its completion feeds.
 */
class ScoreSystemManager {

    private val scoreSystem = ScoreSystem()

    fun getScoreSystem(): ScoreSystem = scoreSystem

    private val _isInitialized = MutableStateFlow(false)

    /** True once [initialize] has worked out the scores of the loaded program. */
    val isInitialized: StateFlow<Boolean> = _isInitialized.asStateFlow()

    /**
     * Works out the five attribute scores from the program's day items: each starts at its base
     * score; a completed or partial item adds its task's score to the current scores (the rule of
     * the score line), and every item adds it to the potential scores.
     */
    fun initialize(dayItems: List<DayItem>, userState: UserState?) {
        val current = scoreSystem.baseScores.toMutableList()
        val potential = scoreSystem.baseScores.toMutableList()
        for (item in dayItems) {
            val taskScores = scoreSystem[item.key] ?: continue
            for (i in potential.indices) {
                val score = taskScores.getOrElse(i) { 0.0 }
                potential[i] += score
                if (item.status == "completed" || item.status == "partial") {
                    current[i] += score
                }
            }
        }
        scoreSystem.currentScores.clear()
        scoreSystem.currentScores.addAll(current)
        scoreSystem.potentialScores.clear()
        scoreSystem.potentialScores.addAll(potential)
        scoreSystem.initialised = true
        _isInitialized.value = true
    }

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
