/*
 * Keeps the weekly challenge state as a JSON string inside the user preferences and exposes it as
 * a `StateFlow`. Saving writes the string back through `UserPreferenceManager`. Every emission of
 * `preferencesFlow` then reloads the state, so readers see the saved value once the preferences
 * update. If the JSON is absent or fails to decode, a default `WeeklyChallengeState` is used.
 */
package app.progress

import android.content.Context
import android.util.Log
import hf.UserPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.time.LocalDate
import java.time.Period

/**
 * Loads and persists the weekly challenge state.
 */
class WeeklyChallengeManager(
    context: Context,
    private val userPreferenceManager: UserPreferenceManager
) {
    private val json = Json { ignoreUnknownKeys = true }

    private val _state: StateFlow<WeeklyChallengeState>

    init {
        // `SupervisorJob` keeps one failed child from cancelling the scope. The scope has no
        // cancel call, so the flow stays collected for the manager's lifetime.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        // The emitted preferences are ignored, and `loadState` rereads `preferencesFlow.value`.
        // `Eagerly` with an initial `loadState()` gives the flow a value at construction.
        _state = userPreferenceManager.preferencesFlow
            .map { loadState() }
            .stateIn(scope, SharingStarted.Eagerly, loadState())
    }

    fun getStateFlow(): StateFlow<WeeklyChallengeState> = _state

    /**
     * Decode errors are logged and replaced with a default state, so this method does not throw on
     * bad stored data.
     */
    fun loadState(): WeeklyChallengeState {
        val jsonString = userPreferenceManager.preferencesFlow.value.weeklyChallengeState
        return if (jsonString != null) {
            try {
                json.decodeFromString<WeeklyChallengeState>(jsonString)
            } catch (e: Exception) {
                Log.e("WeeklyChallengeManager", "Failed to parse weekly challenge state: ${e.message}")
                WeeklyChallengeState()
            }
        } else {
            WeeklyChallengeState()
        }
    }

    fun saveState(newState: WeeklyChallengeState) {
        try {
            val jsonString = json.encodeToString(newState)
            // Encoding failures are caught and logged, and in that case the preferences are left
            // unchanged.
            userPreferenceManager.updatePreferences {
                it.copy(weeklyChallengeState = jsonString)
            }
        } catch (e: Exception) {
            Log.e("WeeklyChallengeManager", "Failed to persist weekly challenge state: ${e.message}")
        }
    }

    /**
     * Gets the number of days remaining until challenge ends.
     */
    fun getDaysRemaining(): Int {
        val state = _state.value
        val endDateStr = state.endDate ?: return 0
        // An end date that `LocalDate.parse` rejects, a missing end date and an end date already
        // passed all give 0. An end date equal to today also gives 0.
        return try {
            val endDate = LocalDate.parse(endDateStr)
            val today = LocalDate.now()
            if (today.isAfter(endDate)) return 0
            Period.between(today, endDate).days
        } catch (e: Exception) {
            0
        }
    }
}
