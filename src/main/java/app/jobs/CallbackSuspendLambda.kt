package app.jobs

import events.DecrementEvent
import events.IncrementEvent
import events.ResetEvent
import kotlinx.coroutines.CoroutineScope

// Emits an event derived from the given one to the entry's event sink, if it has one; kind selects which event.
class CallbackSuspendLambda(
    val entry: ScheduleEntry,
    val event: IncrementEvent,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing is emitted when eventSink is null. Kind 0 wraps the event in a ResetEvent, kind 1
     * passes it unchanged, and any other kind wraps it in a DecrementEvent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val sink = entry.eventSink
                sink?.emit(ResetEvent(event))
            }

            1 -> {
                val sink = entry.eventSink
                sink?.emit(event)
            }

            else -> {
                val sink = entry.eventSink
                sink?.emit(DecrementEvent(event))
            }
        }
    }
}
