/*
 * Runs a timed breathing session. startExercise stores the exercise, resets the phase index, phase
 * progress and countdown, and launches runTimerLoop in the view model's scope. The loop ticks
 * every 100 ms: it adds to the phase progress, cycles through the phases, and takes one second off
 * the countdown per whole second until it reaches zero and sets COMPLETED. togglePause flips a
 * flag that the loop polls, and reset cancels the job. The getters expose these flows and derive
 * totals from the exercise's defaultDurationSeconds.
 */
package app.breathing3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import hf.UserPreferenceManager
import app.reward.ToolRewardManager
import app.breathing2.BreathingExercise
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionTimerViewModel(
    val toolRewardManager: ToolRewardManager,
    private val userPreferenceManager: UserPreferenceManager,
) : ViewModel() {
    /**
     * Session mode: startExercise and reset set IDLE, and only the loop sets COMPLETED.
     */
    private val _runTimer = MutableStateFlow(BreathingMode.IDLE)
    private val stateFlow: StateFlow<BreathingMode> = _runTimer.asStateFlow()

    private val _selectedStreakMutable = MutableStateFlow<BreathingExercise?>(null)
    private val selectedStreakFlow: StateFlow<BreathingExercise?> = _selectedStreakMutable.asStateFlow()

    private val _indexMutable = MutableStateFlow(0)
    private val indexFlow: StateFlow<Int> = _indexMutable.asStateFlow()

    private val _progressMutable = MutableStateFlow(0.0)
    private val progressFlow: StateFlow<Double> = _progressMutable.asStateFlow()

    private val _remainingMutable = MutableStateFlow(0)
    private val remainingFlow: StateFlow<Int> = _remainingMutable.asStateFlow()

    private val _pausedMutable = MutableStateFlow(false)
    private val pausedFlow: StateFlow<Boolean> = _pausedMutable.asStateFlow()

    private var label: String = ""

    // ResetAction kind 0 sets it false.
    @JvmField
    val activeState = MutableStateFlow(false)
    val flagFlow: StateFlow<Boolean> = activeState.asStateFlow()

    private var progressIndex: Int = 0
    private var selectedSlot: Int = 0
    private var timerJob: Job? = null

    /**
     * Returns at once if no exercise is selected; if the countdown starts at zero, the body never
     * runs and the mode stays unchanged.
     */
    suspend fun runTimerLoop() {
        val exercise = _selectedStreakMutable.value ?: return
        val updateIntervalMs = 100L
        var accumulatedTime = 0.0

        while (_remainingMutable.value > 0) {
            // Wait while paused
            while (_pausedMutable.value) {
                // Polls every 100 ms, so a paused session neither adds progress nor counts down.
                delay(100L)
            }
            delay(updateIntervalMs)

            // Checked again because a pause can arrive during the delay above; that tick then adds
            // nothing.
            if (!_pausedMutable.value) {
                val deltaTime = updateIntervalMs / 1000.0
                _progressMutable.value += deltaTime
                // Each tick adds 0.1 s to the phase progress and to a sub-second buffer; when the
                // buffer reaches a whole second, one second comes off the countdown and the rest
                // of the buffer is kept.
                accumulatedTime += deltaTime

                // Update remaining time every second
                if (accumulatedTime >= 1.0) {
                    accumulatedTime -= 1.0
                    _remainingMutable.value = maxOf(0, _remainingMutable.value - 1)
                }

                // Advance phase when the phase duration is nearly complete
                val currentPhase = exercise.phases[_indexMutable.value]
                // The 0.05 margin lets progress built from 0.1 steps end the phase even when it
                // falls just short of a whole value, so a 4-second phase ends once progress
                // reaches 3.95; with three phases, index 2 wraps to 0.
                if (_progressMutable.value >= currentPhase.durationSeconds - 0.05) {
                    _indexMutable.value = (_indexMutable.value + 1) % exercise.phases.size
                    _progressMutable.value = 0.0
                }

                // Mark completion when countdown reaches zero
                if (_remainingMutable.value <= 0) {
                    _runTimer.value = BreathingMode.COMPLETED
                    return
                }
            }
        }
    }

    /**
     * Returns to IDLE with no exercise and no pause; the phase index, progress and countdown keep
     * their last values.
     */
    fun reset() {
        timerJob?.cancel()
        timerJob = null
        _runTimer.value = BreathingMode.IDLE
        _selectedStreakMutable.value = null
        _pausedMutable.value = false
    }

    /**
     * Starts [exercise] from its first phase with its whole countdown, replacing a session that
     * runs; the loop runs in the view model's scope until the countdown ends or reset() stops it.
     */
    fun startExercise(exercise: BreathingExercise) {
        // Cancelling first keeps an earlier loop from writing into the new session's state.
        timerJob?.cancel()
        _selectedStreakMutable.value = exercise
        _indexMutable.value = 0
        _progressMutable.value = 0.0
        _remainingMutable.value = exercise.defaultDurationSeconds
        _pausedMutable.value = false
        _runTimer.value = BreathingMode.IDLE
        timerJob = viewModelScope.launch { runTimerLoop() }
    }

    /** The loop holds its countdown while paused. */
    fun togglePause() {
        _pausedMutable.value = !_pausedMutable.value
    }

    fun setSelectedSlot(value: Int, name: String) {
        this.selectedSlot = value
    }

    fun getSelectedStreakFlow(): StateFlow<BreathingExercise?> = selectedStreakFlow

    fun getProgressIndex(): Int = progressIndex

    fun getStateFlow(): StateFlow<BreathingMode> = stateFlow

    fun getProgressFlow(): StateFlow<Double> = progressFlow

    fun getPausedFlow(): StateFlow<Boolean> = pausedFlow

    fun getRemainingTimeFlow(): StateFlow<Int> = remainingFlow

    fun getLabel(): String = label

    fun getIndexFlow(): StateFlow<Int> = indexFlow

    fun getFractionComplete(): Float {
        val total = getTotalSeconds()
        // Share of the session elapsed: 60 total seconds with 45 remaining gives 1 - 45/60 = 0.25;
        // with no exercise the total is 0 and this returns 0.
        return if (total > 0) 1f - (_remainingMutable.value.toFloat() / total.toFloat()) else 0f
    }

    fun formatRemainingTime(): String {
        val minutes = _remainingMutable.value / 60
        val seconds = _remainingMutable.value % 60
        // 125 remaining seconds give 2 minutes and 5 seconds, shown as "2:05".
        return String.format("%d:%02d", minutes, seconds)
    }

    fun getElapsedCount(): Int = getTotalSeconds() - _remainingMutable.value

    fun getTotalSeconds(): Int = _selectedStreakMutable.value?.defaultDurationSeconds ?: 0
}
