/*
 * Thin entry points that hand routine generation to the progression functions. One builds all
 * schedules for a user state, and the other builds one key's schedules from a given week,
 * frequency and quantity, defaulting to NORMAL difficulty over 10 weeks.
 */
package build.designand.cyvaro.data.program.v4

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState

/**
 * Generates the progression schedules for the given user state.
 */
fun generateRoutine(userState: UserState): List<Schedule> {
    return getProgressionSchedules(userState)
}

fun generateRoutineFromStartingPoint(
    key: String,
    startingWeek: Int,
    startingFrequency: Int,
    startingQuantity: Float,
    state: UserState,
    difficulty: ProgressionDifficulty = ProgressionDifficulty.NORMAL,
    totalWeeks: Int = 10
): List<Schedule> {
    return generateProgressionFromStartingPoint(
        key,
        startingWeek,
        startingFrequency,
        startingQuantity,
        state,
        difficulty,
        totalWeeks
    )
}
