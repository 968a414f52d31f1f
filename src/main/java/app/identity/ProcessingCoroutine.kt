package app.identity

import app.flow.CombineTransform
import app.jobs.JobCompletionHandler
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import libbridge.ResultKtBridge
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo

/** Suspend lambda that runs one of several bodies, selected by [caseId]. */
@Suppress("UNCHECKED_CAST")
class ProcessingCoroutine private constructor(
    val caseId: Int,
    var label: Int,
    var savedValue: Any?,
    var savedArg: Any?,
    val captured: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Case 2 holds a three-value transform. Every constructor starts at label 0 with no saved
     * state.
     */
    constructor(completion: Continuation<Any?>?, transform: CombineTransform) :
        this(2, 0, null, null, transform, completion)

    /**
     * Used by f for cases 4 to 9. The captured value passes through untyped and the case id is
     * kept as given.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(caseId, 0, null, null, captured, completion)

    constructor(transform: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) :
        this(1, 0, null, null, transform, completion)

    constructor(transform: Function3<Any?, Any?, Any?, Any?>, completion: Continuation<Any?>?) :
        this(3, 0, null, null, transform, completion)

    /**
     * Case 0 keeps the pressed state in savedArg and the other state in captured. f reads them
     * back in that order, so the two roles never swap.
     */
    constructor(pressed: MutableState<Any?>, other: MutableState<Any?>, completion: Continuation<Any?>?) :
        this(0, 0, null, pressed, other, completion)

    /**
     * Each call builds a fresh instance, so label and the saved fields are never shared between
     * two runs of the same lambda. Cases 1 to 8 keep both arguments. Case 0 keeps only the
     * receiver. Every id above 8 runs as case 9, with the receiver in savedArg.
     */
    override fun invoke(
        receiver: Any?,
        value: Any?,
        continuation: Any?
    ): Any? {
        val cont = continuation as Continuation<Any?>
        return when (caseId) {
            0 -> ProcessingCoroutine(savedArg as MutableState<Any?>, captured as MutableState<Any?>, cont)
                .also { it.savedValue = receiver }.invokeSuspend(Unit)

            1 -> ProcessingCoroutine(captured as Function2<Any?, Any?, Any?>, cont)
                .also { it.savedValue = receiver; it.savedArg = value }.invokeSuspend(Unit)

            2 -> ProcessingCoroutine(cont, captured as CombineTransform)
                .also { it.savedValue = receiver; it.savedArg = value }.invokeSuspend(Unit)

            3 -> ProcessingCoroutine(captured as Function3<Any?, Any?, Any?, Any?>, cont)
                .also { it.savedValue = receiver; it.savedArg = value }.invokeSuspend(Unit)

            in 4..8 -> ProcessingCoroutine(captured, cont, caseId)
                .also { it.savedValue = receiver; it.savedArg = value }.invokeSuspend(Unit)

            else -> ProcessingCoroutine(captured, cont, 9)
                .also { it.savedArg = receiver }.invokeSuspend(Unit)
        }
    }

    /**
     * State machine: label selects the point to resume at, and savedValue and savedArg carry
     * locals across each suspension. Resuming any case with a label it does not expect throws
     * IllegalStateException.
     */
    override fun invokeSuspend(
        result: Any?
    ): Any? {
        val unit = Unit
        val resultIfSuspend = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                // Sets the first state while the press lasts, then clears it unless the second state is set
                val pressed = savedArg as MutableState<Any?>
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        val scope = savedValue as q1.f1_2
                        // Set before waiting, so the state stays true for the whole time scope.d
                        // is suspended.
                        pressed.value = true
                        // label is updated before the suspending call, so a later resume enters
                        // branch 1 instead of starting over.
                        label = 1
                        if (scope.d(this) === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleared only when the captured state is false. If it is true, the pressed state
                // stays true after the wait.
                if (!((captured as MutableState<Any?>).value as Boolean)) {
                    pressed.value = false
                }
                return unit
            }

            1 -> {
                // Emits the transformed value to the collector
                val collector: FlowCollector<Any?>
                val transformed: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        collector = savedValue as FlowCollector<Any?>
                        val element = savedArg
                        val transform = captured as Function2<Any?, Any?, Any?>
                        // The collector is saved across the transform because the local does not
                        // survive a suspension.
                        savedValue = collector
                        label = 1
                        transformed = transform.invoke(element, this)
                        if (transformed === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    }
                    1 -> {
                        collector = savedValue as FlowCollector<Any?>
                        ResultKtBridge.throwOnFailure(result)
                        transformed = result
                    }
                    2 -> {
                        ResultKtBridge.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleared before the final emit, so nothing is held while suspended there. Branch
                // 2 needs no saved state.
                savedValue = null
                label = 2
                if (collector.emit(transformed, this) === resultIfSuspend) {
                    return resultIfSuspend
                }
                return unit
            }

            2 -> {
                // Emits the transform of three combined values
                val collector: FlowCollector<Any?>
                val transformed: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        collector = savedValue as FlowCollector<Any?>
                        // The array needs at least three elements. Fewer throws on indexing, and
                        // extra elements are ignored.
                        val values = savedArg as Array<Any?>
                        val transform = captured as CombineTransform
                        val first = values[0]
                        val second = values[1]
                        val third = values[2]
                        savedValue = collector
                        label = 1
                        transformed = transform.invoke(first, second, third, this)
                        if (transformed === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    }
                    1 -> {
                        collector = savedValue as FlowCollector<Any?>
                        ResultKtBridge.throwOnFailure(result)
                        transformed = result
                    }
                    2 -> {
                        ResultKtBridge.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                savedValue = null
                label = 2
                if (collector.emit(transformed, this) === resultIfSuspend) {
                    return resultIfSuspend
                }
                return unit
            }

            3 -> {
                // Emits the transform of two combined values
                val collector: FlowCollector<Any?>
                val transformed: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        collector = savedValue as FlowCollector<Any?>
                        // The array needs at least two elements. For example, an array of three
                        // passes only the first two to the transform.
                        val values = savedArg as Array<Any?>
                        val transform = captured as Function3<Any?, Any?, Any?, Any?>
                        val first = values[0]
                        val second = values[1]
                        savedValue = collector
                        label = 1
                        transformed = transform.invoke(first, second, this)
                        if (transformed === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    }
                    1 -> {
                        collector = savedValue as FlowCollector<Any?>
                        ResultKtBridge.throwOnFailure(result)
                        transformed = result
                    }
                    2 -> {
                        ResultKtBridge.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                savedValue = null
                label = 2
                if (collector.emit(transformed, this) === resultIfSuspend) {
                    return resultIfSuspend
                }
                return unit
            }

            4 -> {
                // Runs the call's response through the receive pipeline and proceeds with the call
                val subject: Any?
                val context: oq.f_2<Any, Any>
                val received: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        context = savedValue as oq.f_2<Any, Any>
                        subject = savedArg
                        // Anything that is not a qp.c_2 stops here with an error naming the value
                        // and its class. A null subject fails at the !! with a
                        // NullPointerException instead.
                        if (subject !is qp.c_2) {
                            throw IllegalStateException(
                                "Error: HttpClientCall expected, but found $subject(${subject!!::class})."
                            )
                        }
                        val pipeline = (captured as pp.d_2).m0
                        val callResponse = subject.d()
                        savedValue = context
                        // Both values are needed after the receive step, so both are saved.
                        savedArg = subject
                        label = 1
                        received = pipeline.b(unit, callResponse, this)
                        if (received === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    }
                    1 -> {
                        subject = savedArg
                        context = savedValue as oq.f_2<Any, Any>
                        ResultKtBridge.throwOnFailure(result)
                        received = result
                    }
                    2 -> {
                        ResultKtBridge.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val response = received as dq.c_2
                val call = subject as qp.c_2
                // The call takes the received response before the context proceeds, so later
                // stages see it.
                call.X = response
                // Both fields are cleared before the last suspension, because branch 2 only
                // returns.
                savedValue = null
                savedArg = null
                label = 2
                if (context.d(this, subject) === resultIfSuspend) {
                    return resultIfSuspend
                }
                return unit
            }

            5 -> {
                // Proceeds with the response returned by the block, if there is one
                val context: oq.f_2<Any, Any>
                val replaced: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        context = savedValue as oq.f_2<Any, Any>
                        val response = savedArg as dq.c_2
                        val block = captured as Function2<Any?, Any?, Any?>
                        savedValue = context
                        label = 1
                        replaced = block.invoke(response, this)
                        if (replaced === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    }
                    1 -> {
                        context = savedValue as oq.f_2<Any, Any>
                        ResultKtBridge.throwOnFailure(result)
                        replaced = result
                    }
                    2 -> {
                        ResultKtBridge.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null from the block returns at once without proceeding.
                val newResponse = replaced as dq.c_2? ?: return unit
                savedValue = null
                label = 2
                if (context.d(this, newResponse) === resultIfSuspend) {
                    return resultIfSuspend
                }
                return unit
            }

            6 -> {
                // Executes the request and validates its response
                val executed: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        val sender = savedValue as wp.f_2
                        val request = savedArg as cq.c_2
                        // Nothing from this step is needed on resume, so savedValue is cleared
                        // before suspending.
                        savedValue = null
                        label = 1
                        executed = sender.I.a(request, this)
                        if (executed === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    }
                    1 -> {
                        ResultKtBridge.throwOnFailure(result)
                        executed = result
                    }
                    2 -> {
                        val call = savedValue as qp.c_2
                        ResultKtBridge.throwOnFailure(result)
                        return call
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val call = executed as qp.c_2
                val validators = captured as List<*>
                val response = call.d()
                // The call is kept so branch 2 can return it once the validators finish. Both exit
                // paths return the call, not unit.
                savedValue = call
                label = 2
                if (vp.w_2.b(validators, response, this) === resultIfSuspend) {
                    return resultIfSuspend
                }
                return call
            }

            7 -> {
                // Executes the request; calls whose method is in the set are handed on with the client
                val request: cq.c_2
                val sender: wp.f_2
                val executed: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        sender = savedValue as wp.f_2
                        request = savedArg as cq.c_2
                        savedValue = sender
                        savedArg = request
                        label = 1
                        executed = sender.I.a(request, this)
                        if (executed === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    }
                    1 -> {
                        request = savedArg as cq.c_2
                        sender = savedValue as wp.f_2
                        ResultKtBridge.throwOnFailure(result)
                        executed = result
                    }
                    2 -> {
                        ResultKtBridge.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val call = executed as qp.c_2
                // Calls whose method is not in the set are returned unchanged.
                if (!vp.i0_2.a.contains(call.c().method)) {
                    return call
                }
                val client = (captured as wp.b_2).a
                savedValue = null
                savedArg = null
                label = 2
                // Returned directly: a suspension marker from this call passes up unchanged, and
                // on resume branch 2 returns its result.
                return vp.i0_2.a(sender, request, call, client, this)
            }

            8 -> {
                // Runs the request in its own job, tied to the client's job, and completes it afterwards
                val executionContext: ku.r_2
                var failure: Throwable? = null
                if (label == 0) {
                    ResultKtBridge.throwOnFailure(result)
                    val request = savedValue as cq.c_2
                    val proceed = savedArg as Function1<Any?, Any?>
                    val parent = request.e
                    // The new job is a child of the request's current job.
                    val job = ku.v1_2(parent)
                    // The client's context must hold a Job.Key.I element. Without it, the !!
                    // throws before any job is linked.
                    val clientJob = (captured as wp.b_2).a.Y.get(Job.Key.I)!! as Job
                    // The handlers link both ways: the client job's handler receives the new job,
                    // and the new job's handler receives the handle the client job returned.
                    val handle: ku.o0_2 = clientJob.c0(JobCompletionHandler(1, job))
                    job.c0(JobCompletionHandler(2, handle))
                    executionContext = job
                    try {
                        // From here on, the request runs under the new job.
                        request.e = job
                        savedValue = job
                        label = 1
                        // A throw before suspending is caught and handled the same way as a
                        // failure delivered on resume.
                        if (proceed.invoke(this) === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    } catch (cause: Throwable) {
                        failure = cause
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    executionContext = savedValue as ku.r_2
                    try {
                        ResultKtBridge.throwOnFailure(result)
                    } catch (cause: Throwable) {
                        failure = cause
                    }
                }
                // On failure, the job first receives the cause through U, then the cause is
                // rethrown. The finally block makes sure l0 is called on both the failing and the
                // succeeding path.
                if (failure != null) {
                    try {
                        (executionContext as ku.h1_2).U(ku.t_2(failure, false))
                        throw failure
                    } finally {
                        (executionContext as ku.h1_2).l0()
                    }
                }
                (executionContext as ku.h1_2).l0()
                return unit
            }

            else -> {
                // Transforms a channel body into the expected type and proceeds with it
                val context: oq.f_2<Any, Any>
                val expectedType: io.ktor.util.reflect.TypeInfo
                val transformed: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        context = savedArg as oq.f_2<Any, Any>
                        val container = context.b() as io.ktor.client.statement.HttpResponseContainer
                        expectedType = container.expectedType
                        val body = container.response
                        // Only a body of this type is transformed. Any other body returns without
                        // proceeding.
                        if (body !is io.ktor.utils.io.n_2) {
                            return unit
                        }
                        val transform = captured as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                        val transformContext = wp.i_2()
                        val response = (context.I as qp.c_2).d()
                        savedArg = context
                        // expectedType and context are saved for the type check after the
                        // transform.
                        savedValue = expectedType
                        label = 1
                        transformed = transform.invoke(transformContext, response, body, expectedType, this)
                        if (transformed === resultIfSuspend) {
                            return resultIfSuspend
                        }
                    }
                    1 -> {
                        expectedType = savedValue as io.ktor.util.reflect.TypeInfo
                        context = savedArg as oq.f_2<Any, Any>
                        ResultKtBridge.throwOnFailure(result)
                        transformed = result
                    }
                    2 -> {
                        ResultKtBridge.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result returns without proceeding.
                if (transformed == null) {
                    return unit
                }
                // NullBody values skip the type check. Any other value must satisfy
                // expectedType.type.isInstance.
                if (transformed !is io.ktor.http.content.NullBody && !expectedType.type.isInstance(transformed)) {
                    throw IllegalStateException(
                        "transformResponseBody returned $transformed but expected value of type $expectedType"
                    )
                }
                // The result is rewrapped with the same expected type before proceeding.
                val newContainer = io.ktor.client.statement.HttpResponseContainer(expectedType, transformed)
                savedArg = null
                savedValue = null
                label = 2
                if (context.d(this, newContainer) === resultIfSuspend) {
                    return resultIfSuspend
                }
                return unit
            }
        }
    }
}
