package app.alarm

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.ToolAnalytics
import app.pomodoro.PomodoroBinder
import app.reward.ToolRewardManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.pomodoro.PomodoroPhase
import build.designand.cyvaro.data.model.pomodoro.PomodoroSessionState
import build.designand.cyvaro.service.PomodoroService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Mirrors the bound PomodoroService into its own flows and, on clearing, unbinds and saves the
 * remaining seconds for the next instance.
 */
class PomodoroViewModel(
  @JvmField val context: Context,
  internal val toolRewardManager: ToolRewardManager
) : ViewModel() {
  private val _sessionState: MutableStateFlow<PomodoroSessionState> =  MutableStateFlow(
    PomodoroSessionState()
  )
  val sessionState: StateFlow<PomodoroSessionState> = _sessionState.asStateFlow()

  private val _remainingSeconds = MutableStateFlow(3600)
  val remainingSeconds: StateFlow<Int> = _remainingSeconds.asStateFlow()

  private val _phase = MutableStateFlow(
    PomodoroPhase.FOCUS
  )
  val phase: StateFlow<PomodoroPhase> = _phase.asStateFlow()

  private var isServiceBound = false
  val isTimerPaused: MutableStateFlow<Boolean>
  /**
   * Focus lengths in seconds, in 15-minute steps from 900 (15 min) to 10800 (3 h), twelve entries.
   */
  val focusDurations = listOf(900, 1800, 2700, 3600, 4500, 5400, 6300, 7200, 8100, 9000, 9900, 10800)


    val serviceConnection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
      val binder = service as PomodoroBinder
      val pomodoroService = binder.service
      isServiceBound = true

      viewModelScope.launch { // Run these in the ViewModel's coroutine scope
        // Each emission of the service's session carries its phase too, so both stay matched
        // (pause, +1 min, skip and stop all come through here).
        pomodoroService.sessionState.collect { state ->
          _sessionState.value = state
          _phase.value = state.phase
        }
      }
    }

    override fun onServiceDisconnected(name: ComponentName?) { }
  }

  private val preferenceKey: String = "pomodoro_duration"

  /** The focus length the setup screen picked (one of [focusDurations]); saved on clearing. */
  fun selectFocusDuration(seconds: Int) {
    _remainingSeconds.value = seconds
  }

  init {
    val preferencesHelper = PreferencesHelper(context)
    // The saved value replaces the initial 3600, and 900 is used when nothing has been stored yet.
    val savedDuration = preferencesHelper.getInt(preferenceKey, 900)
    _remainingSeconds.value = savedDuration

    val serviceIntent = Intent(context, PomodoroService::class.java)
    // BIND_AUTO_CREATE starts the service if needed, but the flows only follow it once
    // onServiceConnected runs.
    isServiceBound = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

    // Ticks about once a second: the remaining time is worked out from targetEndTime each time,
    // a focus second is added to the study time ToolRewardManager rewards, and a phase that ran
    // out stops running (the session is finished) and is logged once.
    viewModelScope.launch {
      while (isActive) {
        val state = sessionState.value
        if (state.isRunning && !state.isPaused) {
          val remaining = ((state.targetEndTime - System.currentTimeMillis()) / 1000).toInt()
          if (remaining >= 0) {
            _sessionState.value = state.copy(remainingTime = remaining)
            if (state.phase == PomodoroPhase.FOCUS) {
              val seconds = toolRewardManager.preferences.getInt(toolRewardManager.focusSecondsKey, 0)
              toolRewardManager.preferences.saveInt(toolRewardManager.focusSecondsKey, seconds + 1)
            }
          } else {
            val minutes = state.userSelectedFocusDuration / 60
            val accumulatedMinutes = toolRewardManager.preferences.getInt(toolRewardManager.focusSecondsKey, 0) / 60
            ToolAnalytics.trackToolSession(
              "pomodoro", "session_completed",
              mapOf("minutes" to minutes.toString(), "accumulated_minutes" to accumulatedMinutes.toString())
            )
            _sessionState.value = state.copy(remainingTime = 0, isRunning = false)
          }
        }
        delay(1000L)
      }
    }
    val counterFlow = MutableStateFlow(0)
    viewModelScope.launch {
      StateCollectorTask(this@PomodoroViewModel, counterFlow, 2).invoke(this)
    }
    isTimerPaused = MutableStateFlow(false)
    viewModelScope.launch {
      StateCollectorTask(this@PomodoroViewModel, isTimerPaused, 0).invoke(this)
    }
    val isTimerStarted = MutableStateFlow(false)
    viewModelScope.launch {
      StateCollectorTask(this@PomodoroViewModel, isTimerStarted, 1).invoke(this)
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Unbind only when bindService succeeded, since unbinding a connection that was never
    // bound throws IllegalArgumentException.
    if (isServiceBound) {
      context.unbindService(serviceConnection)
      isServiceBound = false
    }
    // Stores the picked focus length, so the next instance starts from it.
    PreferencesHelper(context).saveInt(preferenceKey, _remainingSeconds.value)
  }


  companion object {
    /**
     * Minutes are not wrapped into hours, so 3725 becomes "62:05".
     */
    fun formatTime(seconds: Int): String =
      String.format("%02d:%02d", seconds / 60, seconds % 60)
  }
}
