/*
 * Holds default timer settings: three phase durations, the number of focus sessions before a long
 * break, and whether phases auto-start.
 */
package build.designand.cyvaro.data.model.pomodoro

data class PomodoroConfig(
    val focusDuration: Int = 1500,
    val shortBreakDuration: Int = 300,
    val longBreakDuration: Int = 900,
    val focusSessionsUntilLongBreak: Int = 4,
    val autoStartNextPhase: Boolean = false
)
