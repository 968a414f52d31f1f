package app.devpanel

import androidx.compose.runtime.MutableIntState
import app.progress.ProgramDayManager
import app.progress.UserViewModel
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ProgramDurationSyncCoroutine(
    private val programMetaDataRepository: ProgramMetaDataRepository,
    private val programDayManager: ProgramDayManager,
    private val userViewModel: UserViewModel,
    private val duration: MutableIntState,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Copies the duration held in the duration state into the stored program metadata and then
     * onto the current user, if there is one.
     */
    suspend fun run() {
        val programMetaData = programMetaDataRepository.getProgramMetaData()
        val meta = programMetaData.firstOrNull()
        // With no metadata emitted, nothing is written, not even to the user.
        if (meta == null) return
        meta.programDuration = this.duration.intValue
        programMetaDataRepository.updateProgramMetaData(meta)
        // Runs after the metadata update so the program day manager reloads with the new duration.
        this.programDayManager.initializeCurrentDay(force = true)
        val user = this.userViewModel.currentUser.value
        if (user != null) {
            user.programDuration = this.duration.intValue
            this.userViewModel.saveUser(user)
        }
        return
    }
}
