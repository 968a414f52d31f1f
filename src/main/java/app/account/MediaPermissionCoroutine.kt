/*
 * A hand-written suspend lambda that makes one suspending call to AppHelpers.setupWeb2AppWorkflow,
 * passing a MediaPermissionCallback that holds the three shared states. invoke builds a fresh copy
 * through create and starts it with a success result. invokeSuspend then uses label to tell the
 * first run apart from a later resume. Both here and in create, branch collapses to 0 or 1, so
 * only the callback's string-result branches can be reached from this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.account

import android.content.Context

import app.ui.AppHelpers

import kotlin.coroutines.Continuation

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope



import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import libbridge.ResultKtBridge

class MediaPermissionCoroutine(private val context: Context,
                               private val viewModel: ProgramViewModel,
                               private val mediaTypeState: MutableState<Any?>,
                               private val cameraModeState: MutableState<Any?>,
                               private val settingsAlertState: MutableState<Any?>,
                               continuation: Continuation<Any?>?,
                               private val branch: Int) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * A label of 0 means the coroutine has not started yet, and 1 means it is waiting on, or
     * resuming from, the workflow call. Any other value makes invokeSuspend throw.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy has its label reset to 0 and runs under the given completion. A branch of 3,
        // for example, becomes 1.
        return MediaPermissionCoroutine(
            context,
            viewModel,
            mediaTypeState,
            cameraModeState,
            settingsAlertState,
            completion as Continuation<Any?>,
            if (branch == 0) 0 else 1
        )
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // scope must be a CoroutineScope and continuation a Continuation, or the casts throw
        // before the work starts.
        return (create(scope as CoroutineScope, continuation as Continuation<*>) as MediaPermissionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKtBridge.throwOnFailure(result)
                val callback = MediaPermissionCallback(mediaTypeState, cameraModeState, settingsAlertState, if (branch == 0) 0 else 1)
                // label is set before the call, because the call may suspend and later resume this
                // object. The resume must land in case 1 and must not start the workflow again.
                label = 1
                if (AppHelpers.setupWeb2AppWorkflow(
                        context,
                        viewModel,
                        callback,
                        this
                    ) === suspended) {
                    // Returning the marker tells the caller the coroutine has suspended. The rest
                    // of the run happens when the workflow resumes this continuation.
                    return suspended
                }
            }
            // On resume, a failed result is rethrown to the caller, and a successful one falls
            // through to return Unit.
            1 -> ResultKtBridge.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
