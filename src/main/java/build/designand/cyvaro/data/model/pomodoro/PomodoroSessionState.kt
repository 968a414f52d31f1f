/*
 * Holds one timer session's snapshot: current phase, remaining and total duration, end and pause
 * timestamps, running and paused flags, and completed focus count.
 */
package build.designand.cyvaro.data.model.pomodoro

data class PomodoroSessionState(
    val phase: PomodoroPhase = PomodoroPhase.FOCUS,
    val remainingTime: Int = 0,
    val totalDuration: Int = 0,
    val targetEndTime: Long = 0,
    val isRunning: Boolean = false,
    val isPaused: Boolean = false,
    val pausedTime: Long = 0,
    val completedFocusSessions: Int = 0,
    val sessionId: String = "",
    val userSelectedFocusDuration: Int = 1500
)
