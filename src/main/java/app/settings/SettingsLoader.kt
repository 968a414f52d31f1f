/*
 * Keeps two shared list states for the settings screen up to date. loadPrograms writes the result
 * of loadAllPrograms into loadedState. collectActions and collectAuth suspend while they collect
 * the event bus and the session state, passing both lists to their collectors.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.dialog.ActionCollector
import app.home3.MainViewModel
import app.insight.InsightCollector
import app.progress.ProgramSnapshotManager

class SettingsLoader(
    private val model: MainViewModel,
    private val loadedState: MutableState<List<Any>>,
    private val resultState: MutableState<List<Any>>
) {
    suspend fun loadPrograms() {
        val snapshots: ProgramSnapshotManager = model.programSnapshotManager
        // Assigns a new list rather than appending, so each call discards the previous result.
        loadedState.value = snapshots.loadAllPrograms()
    }

    suspend fun collectActions() {
        val sharedFlow = model.eventBus.events
        val collector = ActionCollector(
            resultState,
            14,
            loadedState
        )
        sharedFlow.collect(collector)
    }

    suspend fun collectAuth() {
        val stateFlow = model.authenticationManager.sessionState
        val collector = InsightCollector(
            model,
            resultState,
            loadedState
        )
        stateFlow.collect(collector)
    }
}
