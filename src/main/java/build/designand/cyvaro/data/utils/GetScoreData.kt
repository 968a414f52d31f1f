/*
 * Builds a cumulative score curve for a 66-day program. Each completed or partial item adds the
 * average of its task's scores to its day, and the curve starts from the first base score, or from
 * 40 when there are none.
 */
package build.designand.cyvaro.data.utils

import build.designand.cyvaro.data.model.dayItem.DayItem

import app.analytics3.ScoreSystemManager

fun getScoreLineData(
    scoreSystemManager: ScoreSystemManager,
    dayItems: List<DayItem>
): List<Float> {
    val scoreSystem = scoreSystemManager.getScoreSystem()
    val baseScores = scoreSystemManager.getScoreSystem().baseScores

    // Get initial score from the first element of baseScores, or fallback to 40
    val initialScore = (if (baseScores.size > 0) baseScores[0] else 40.0).toDouble()

    val actualDayItemScores = MutableList(66) { 0.0 }

    dayItems.forEach { item ->
        val dayIndex = item.day  // If dayIndex is 1-based, use (item.day - 1)
        // Only day values 0 through 65 are used and all others are dropped, so an item on day 66
        // adds nothing.
        if (dayIndex in 0..65) {
            val taskScores = scoreSystem[item.key] ?: emptyList()
            val avgScore = if (taskScores.isEmpty()) {
                0.0
            } else {
                taskScores.average()
            }
            if (item.status == "completed" || item.status == "partial") {
                actualDayItemScores[dayIndex] += avgScore
            }
        }
    }

    // Cumulative score calculation
    val cumulativeScores = mutableListOf(initialScore)
    // The result has 67 points: the initial score, then one running total for each slot.
    for (i in 1..66) {
        val newScore = cumulativeScores.last() + actualDayItemScores[i - 1]
        cumulativeScores.add(newScore)
    }

    return cumulativeScores.map { it.toFloat() }
}
