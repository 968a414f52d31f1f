/*
 * Keeps three observable five-entry score lists that start at 40.0, and a map of five scores per
 * task seeded from getAllAvailableTasks. Bracket indexing reads and writes that map.
 */
package build.designand.cyvaro.data

import build.designand.cyvaro.data.utils.tasks.getAllAvailableTasks
import androidx.compose.runtime.snapshots.SnapshotStateList

class ScoreSystem {

    var currentScores = SnapshotStateList<Double>().apply {
        this.addAll(List(5) { 40.0 })
    }

    var baseScores = SnapshotStateList<Double>().apply {
        this.addAll(List(5) { 40.0 })
    }

    var potentialScores = SnapshotStateList<Double>().apply {
        this.addAll(List(5) { 40.0 })
    }

    private val taskScoresMap = mutableMapOf<String, List<Double>>()

    init {
        // Every available task starts with five zero scores
        getAllAvailableTasks().forEach {
            taskScoresMap[it] = List(5) { 0.0 }
        }
    }

    operator fun get(key: String): List<Double>? {
        return taskScoresMap[key]
    }

    operator fun set(key: String, value: List<Double>) {
        // Writes for keys not in getAllAvailableTasks are dropped silently, so get returns null
        // for those keys.
        if (getAllAvailableTasks().contains(key)) {
            taskScoresMap[key] = value
        }
    }

    var initialised = false

}
