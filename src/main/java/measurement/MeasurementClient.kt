/*
 * Wraps Android MeasurementManager callbacks as suspend functions. Each call suspends the
 * coroutine and passes the manager an executor that runs callbacks on whatever thread delivers
 * them. The outcome goes to a ContinuationReceiver built around that continuation.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

class MeasurementClient(context: Context) {

    /**
     * getSystemService returns null when the service is missing, so the non-null cast makes
     * construction throw on such devices.
     */
    val manager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java) as MeasurementManager

    suspend fun getMeasurementApiStatus(): Int {
        // Returns the Int the continuation is completed with. Because the suspension is
        // cancellable, cancelling the caller ends the wait with a CancellationException.
        return suspendCancellableCoroutine<Int> { continuation ->
            manager.getMeasurementApiStatus(Executor { it.run() }, ContinuationReceiver(continuation))
        }
    }

    suspend fun registerSource(sourceUri: Uri, inputEvent: InputEvent?) {
        // inputEvent may be null. The value the continuation receives is discarded, so the caller
        // only learns that the call finished.
        suspendCancellableCoroutine<Any?> { cont ->
            manager.registerSource(sourceUri, inputEvent, Executor { it.run() }, ContinuationReceiver(cont))
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any?> { cont ->
            manager.registerTrigger(trigger, Executor { it.run() }, ContinuationReceiver(cont))
        }
    }

    // The request conversion is not available here; the call always fails.
    suspend fun registerWebSource(request: WebSourceRequest) {
        suspendCancellableCoroutine<Any?> {
            RequestConversions.convertWebSourceRequest()
            throw NullPointerException()
        }
    }

    // The request conversion is not available here; the call always fails.
    suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Any?> {
            RequestConversions.convertWebTriggerRequest()
            throw NullPointerException()
        }
    }

    // The request conversion is not available here; the call always fails.
    suspend fun deleteRegistrations(request: RegistrationDeletionRequest) {
        suspendCancellableCoroutine<Any?> {
            RequestConversions.convertDeletionRequest()
            throw NullPointerException()
        }
    }
}
