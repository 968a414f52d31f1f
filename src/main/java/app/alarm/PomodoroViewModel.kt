package app.alarm

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reward.ToolRewardManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.pomodoro.PomodoroPhase
import build.designand.cyvaro.data.model.pomodoro.PomodoroSessionState
import build.designand.cyvaro.service.PomodoroService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Mirrors the bound PomodoroService into its own flows and, on clearing, unbinds and saves the
 * remaining seconds for the next instance.
 */
class PomodoroViewModel(
  private val context: Context,
  private val toolRewardManager: ToolRewardManager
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
      val binder = service as PomodoroService.PomodoroBinder
      val pomodoroService = binder.getService()
      isServiceBound = true

      viewModelScope.launch { // Run these in the ViewModel's coroutine scope
        pomodoroService.remainingSeconds.collect { seconds ->
          _remainingSeconds.value = seconds
        }
      }

      viewModelScope.launch {
        // FINISHED sets isCompleted, and nothing here ever resets it to false.
        pomodoroService.phase.collectLatest { currentPhase ->
          _phase.value = currentPhase
          if (currentPhase == PomodoroPhase.FINISHED) {
            _sessionState.value = _sessionState.value.copy(isCompleted = true)
          }
        }
      }

      viewModelScope.launch {
        pomodoroService.isPaused.collect { paused ->
          _sessionState.value = _sessionState.value.copy(isPaused = paused)
        }
      }
    }

    override fun onServiceDisconnected(name: ComponentName?) { }
  }

  private val preferenceKey: String = "pomodoro_duration"

  init {
    val preferencesHelper = PreferencesHelper(context)
    // The saved value replaces the initial 3600, and 900 is used when nothing has been stored yet.
    val savedDuration = preferencesHelper.getInt(preferenceKey, 900)
    _remainingSeconds.value = savedDuration

    val serviceIntent = Intent(context, PomodoroService::class.java)
    // BIND_AUTO_CREATE starts the service if needed, but the flows only follow it once
    // onServiceConnected runs.
    context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

    viewModelScope.launch {
      sessionState.value.startTime
    }
    val counterFlow = MutableStateFlow(0)
    viewModelScope.launch {
      counterFlow.collect()
    }
    isTimerPaused = MutableStateFlow(false)
    viewModelScope.launch {
      isTimerPaused.collect()
    }
    val isTimerStarted = MutableStateFlow(false)
    viewModelScope.launch {
      isTimerStarted.collect()
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Unbind only after onServiceConnected has run, since unbinding a connection that was never
    // bound throws IllegalArgumentException.
    if (isServiceBound) {
      context.unbindService(serviceConnection)
      isServiceBound = false
    }
    // Stores the current count, even mid-session, so the next instance starts from it.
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
