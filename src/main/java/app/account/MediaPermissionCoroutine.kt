package app.account

import android.content.Context

import app.ui.AppHelpers

import cr.e_2

import er.i_2

import ku.a0_2

import nr.n_2

import app.ui8.m_2

import w2.x0_2

/**
 * Suspend state machine: label 0 starts the workflow and label 1 resumes after it.
 */
class MediaPermissionCoroutine(private val context: Context,
                               private val viewModel: ProgramViewModel,
                               private val mediaTypeState: x0_2<Any?>,
                               private val cameraModeState: x0_2<Any?>,
                               private val settingsAlertState: x0_2<Any?>,
                               continuation: e_2<Any?>?,
                               private val branch: Int) : i_2(2, continuation), n_2 {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: e_2<*>): e_2<Unit> {
        // Any branch other than 0 becomes 1 in the copy, so the callback only ever gets 0 or 1,
        // which behave the same.
        return MediaPermissionCoroutine(
            context,
            viewModel,
            mediaTypeState,
            cameraModeState,
            settingsAlertState,
            completion as e_2<Any?>,
            if (branch == 0) 0 else 1
        )
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as a0_2, continuation as e_2<*>) as MediaPermissionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = dr.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                m_2.Q(result)
                val callback = MediaPermissionCallback(mediaTypeState, cameraModeState, settingsAlertState, if (branch == 0) 0 else 1)
                // label is set before the call so that resuming after suspension enters case 1
                // instead of running setup again.
                label = 1
                // The suspended marker is handed back so the caller waits; any other return falls
                // through and finishes with Unit.
                if (AppHelpers.setupWeb2AppWorkflow(
                        context,
                        viewModel,
                        callback,
                        this
                    ) === suspended) {
                    return suspended
                }
            }
            1 -> m_2.Q(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
