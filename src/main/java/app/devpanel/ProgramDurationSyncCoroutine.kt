package app.devpanel

import androidx.compose.runtime.MutableIntState
import app.progress.ProgramDayManager
import app.progress.UserViewModel
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ProgramDurationSyncCoroutine(
    private val programMetaDataRepository: ProgramMetaDataRepository,
    private val progressStore: ProgramDayManager,
    private val userStore: UserViewModel,
    private val session: MutableIntState,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Copies the duration held in session into the stored program metadata and then onto the
     * current user, if there is one.
     */
    suspend fun run() {
        val programMetaData = programMetaDataRepository.getProgramMetaData()
        val meta = programMetaData.firstOrNull()
        // With no metadata emitted, nothing is written, not even to the user.
        if (meta == null) return
        meta.programDuration = this.session.intValue
        programMetaDataRepository.updateProgramMetaData(meta)
        // Runs after the metadata update so the progress store reloads with the new duration.
        this.progressStore.initializeCurrentDay(force = true)
        val user = this.userStore.currentUser.value
        if (user != null) {
            user.programDuration = this.session.intValue
            this.userStore.saveUser(user)
        }
        return
    }
}
