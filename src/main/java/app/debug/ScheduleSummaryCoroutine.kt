/*
 * Reports a finished generation through a suspending status callback, counting the result's
 * schedules and day items; the full variant adds a Day 0 note.
 */
package app.debug

import app.sync3.Web2AppGenerationResult

class ScheduleSummaryCoroutine(
    private val status: suspend (String) -> Unit,
    private val result: Web2AppGenerationResult,
) {

    suspend fun invokeSuspendFull() {
        this.status("Done! ${result.schedules.size} schedules, ${result.dayItems.size} items + Day 0")
    }

    suspend fun invokeSuspendSimple() {
        this.status("Done! ${result.schedules.size} schedules, ${result.dayItems.size} items")
    }
}
