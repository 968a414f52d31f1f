/*
 * Wraps a one-day duration in milliseconds into a suspend call that upserts program data through
 * the owner's sync manager.
 */
package app.home

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class DailyResetWait(private val owner: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One day, in milliseconds.
        owner.dataSyncManager.upsertProgramData(TimeUnit.DAYS.toMillis(1))
    }
}
