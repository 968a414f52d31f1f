package app.pausescreen

import app.progress.BreakModeManager
import kotlinx.coroutines.CoroutineScope

// Coroutine body that resumes the paused program; every kind runs the same call.
class ResumeCollector(
    private val breakModeManager: BreakModeManager,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Called directly in the collecting coroutine, without launching a child job.
        breakModeManager.resumeProgram()
    }
}
