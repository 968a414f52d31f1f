package app.alarm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class StateCollectorTask(
    private val owner: PomodoroViewModel,
    private val target: MutableStateFlow<*>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    // Collects the session state into the target flow; never completes on its own
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the calling scope is active. Cancelling that scope stops
        // collection.
        owner.sessionState.collect(PomodoroStateCollector(target, variant))
    }
}
