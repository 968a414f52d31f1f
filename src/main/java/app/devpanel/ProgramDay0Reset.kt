/*
 * Applies the value in dayCounter to the program in one of two ways, chosen by branch. Branch 0
 * jumps the day manager to that day, first clearing an active Day 0 in both the stored metadata
 * and the manager. Any other branch sets both stored durations to that value and reinitializes the
 * current day with force.
 */
package app.devpanel

import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository

import app.logging.LogUtils
import app.progress.ProgramDayManager

import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ProgramDay0Reset(
    val programRepository: ProgramMetaDataRepository,
    val dayManager: ProgramDayManager,
    val dayCounter: IntState,
    val branch: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds the day-jump form: branch is fixed at 0, and dayManager comes first in this
     * constructor's argument order.
     */
    constructor(
        dayManager: ProgramDayManager,
        programRepository: ProgramMetaDataRepository,
        dayCounter: IntState,
    ) : this(programRepository, dayManager, dayCounter, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.branch == 0) {
            // An active Day 0 is cleared before jumping to the selected day.
            if (dayManager.isDay0Active()) {
                // If no metadata is stored, the Day 0 timestamps are left alone, but
                // forceDeactivateDay0 and the day jump still run.
                val programMetaData = programRepository.getProgramMetaData().firstOrNull()
                if (programMetaData != null) {
                    programMetaData.day0StartedAt = null
                    programMetaData.day0CompletedAt = null
                    programMetaData.day0TargetStartDate = null
                    programRepository.updateProgramMetaData(programMetaData)
                }
                dayManager.forceDeactivateDay0()
                LogUtils.logValue(dayCounter.intValue, "Auto-deactivated Day 0 before jumping to day ", "DevPanel")
            }
            dayManager.setCurrentDay(dayCounter.intValue, false)
            return
        }
        // Without stored metadata this branch returns before touching the day manager. Worked
        // example: dayCounter 14 sets both miniProgramDuration and programDuration to 14.
        val programMetaData = programRepository.getProgramMetaData().firstOrNull() ?: return
        programMetaData.miniProgramDuration = dayCounter.intValue
        programMetaData.programDuration = dayCounter.intValue
        programRepository.updateProgramMetaData(programMetaData)
        dayManager.initializeCurrentDay(force = true)
    }
}
