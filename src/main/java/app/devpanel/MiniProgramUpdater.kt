/*
 * Switches the stored program between mini and full length. It loads or creates the program
 * metadata, sets the mini flag and durations and saves it. It then reinitializes the current day
 * with force and copies the chosen duration to the current user, if there is one.
 */
package app.devpanel

import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository

import app.progress.ProgramDayManager
import app.progress.UserViewModel

import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class MiniProgramUpdater(
    val programRepository: ProgramMetaDataRepository,
    val miniProgram: Boolean,
    val dayManager: ProgramDayManager,
    val userManager: UserViewModel,
    val miniDuration: IntState,
    val fullDuration: IntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emission is taken; null here means no metadata, so a default one is
        // inserted before being updated below.
        var programMetaData = programRepository.getProgramMetaData().firstOrNull()
        if (programMetaData == null) {
            programMetaData = ProgramMetaData()
            programRepository.insertProgramMetaData(programMetaData)
        }
        // Worked example: with miniDuration 7 and fullDuration 30, true sets miniProgramDuration
        // and programDuration to 7 and the user to 7. false sets programDuration to 30 and leaves
        // miniProgramDuration as it was.
        programMetaData.isMiniProgram = miniProgram
        if (miniProgram) {
            programMetaData.miniProgramDuration = miniDuration.intValue
            programMetaData.programDuration = miniDuration.intValue
        } else {
            programMetaData.programDuration = fullDuration.intValue
        }
        programRepository.updateProgramMetaData(programMetaData)
        dayManager.initializeCurrentDay(force = true)
        val value = userManager.currentUser.value
        if (value != null) {
            value.programDuration = if (miniProgram) miniDuration.intValue else fullDuration.intValue
            userManager.saveUser(value)
        }
    }
}
