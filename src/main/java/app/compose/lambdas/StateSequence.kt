/*
 * Runs one of several timed coroutine sequences, chosen by variant, that write to or read the
 * shared state and then call onFinished. invoke builds a fresh instance through create and starts
 * invokeSuspend with Unit, so label starts at 0. Each delay that suspends makes invokeSuspend
 * return COROUTINE_SUSPENDED, and the next resume re-enters with label saying which step to
 * continue from. Some variants drive state through values such as true, false or a BannerStyle.
 * Others only read state as a Boolean guard before waiting.
 */
package app.compose.lambdas

import app.empathy.ui.WinScreens
import app.hardmode.ui.BannerStyle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import libbridge.DelayKtBridge
import libbridge.ResultKtBridge

/**
 * Timed coroutine bodies sharing one class; [variant] selects which sequence runs.
 * Each sequence updates [state] and delays before calling [onFinished].
 */
class StateSequence(
    @JvmField val onFinished: Function0<Any?>,
    @JvmField val state: MutableState<Any?>,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    // Resumption point of the hand-written state machine.
    @JvmField var label: Int = 0

    /**
     * Copies the three constructor values with the new continuation, so every coroutine run starts
     * from label 0 and never shares progress with the instance it was created from.
     */
    override fun create(o: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        StateSequence(onFinished, state, continuation, variant)

    /**
     * The casts throw ClassCastException if the first argument is not a CoroutineScope; the Unit
     * passed as the result is what the label 0 branches check with throwOnFailure.
     */
    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<Any?>) as StateSequence).invokeSuspend(Unit)

    /**
     * Returns COROUTINE_SUSPENDED while a delay is pending and Unit once the sequence ends; a
     * failed result from a resumed delay is rethrown by throwOnFailure before any state is
     * touched.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        // Variants 0 to 9 have their own branches, and any other value, including a negative one,
        // runs the final else branch.
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        state.setValue(true)
                        label = 1
                        // label is set before delaying so that a resume enters case 1, which then
                        // falls through to the steps after the when.
                        if (DelayKtBridge.delay(3000L, this) === suspended) return suspended
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    2 -> {
                        ResultKtBridge.throwOnFailure(result)
                        onFinished.invoke()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Variant 0 trace: state true, 3000 ms, state false, 300 ms, then onFinished,
                // about 3300 ms in all.
                state.setValue(false)
                label = 2
                // If the delay completes without suspending, control goes straight on to
                // onFinished with no second entry.
                if (DelayKtBridge.delay(300L, this) === suspended) return suspended
                onFinished.invoke()
                return unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        state.setValue(true)
                        label = 1
                        if (DelayKtBridge.delay(2000L, this) === suspended) return suspended
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Variant 1 sets state true, waits 2000 ms and calls onFinished, leaving state
                // true afterwards.
                onFinished.invoke()
                return unit
            }
            2, 3 -> {
                // The resume point is copied here because label is overwritten before the later
                // check needs it.
                val resumedAt = label
                when (resumedAt) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        label = 1
                        if (DelayKtBridge.delay(500L, this) === suspended) return suspended
                    }
                    // Resuming at 1 goes on to the warning step, while resuming at 2 goes straight
                    // to the preview step.
                    1, 2 -> ResultKtBridge.throwOnFailure(result)
                    3 -> {
                        ResultKtBridge.throwOnFailure(result)
                        onFinished.invoke()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The warning step is skipped when resuming after its own delay.
                if (resumedAt != 2) {
                    state.setValue(BannerStyle.WARNING)
                    label = 2
                    if (DelayKtBridge.delay(1000L, this) === suspended) return suspended
                }
                // Variants 2 and 3 behave the same: 500 ms, WARNING, 1000 ms, PREVIEW, 2000 ms,
                // then onFinished, about 3500 ms in all.
                state.setValue(BannerStyle.PREVIEW)
                label = 3
                if (DelayKtBridge.delay(2000L, this) === suspended) return suspended
                onFinished.invoke()
                return unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        label = 1
                        if (DelayKtBridge.delay(2000L, this) === suspended) return suspended
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After 2000 ms, variant 4 flips state to true and calls onFinished only if state
                // was still false, so a state already set to true suppresses the callback.
                if (!(state.getValue() as Boolean)) {
                    state.setValue(true)
                    onFinished.invoke()
                }
                return unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        // Variant 5 ends at once, with no delay and no callback, when state is
                        // false; the state is checked only here, so a change during the 300 ms
                        // wait does not stop onFinished.
                        if (!(state.getValue() as Boolean)) return unit
                        label = 1
                        if (DelayKtBridge.delay(300L, this) === suspended) return suspended
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onFinished.invoke()
                return unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        // Same guard as variant 5, followed by a 500 ms wait.
                        if (!(state.getValue() as Boolean)) return unit
                        label = 1
                        if (DelayKtBridge.delay(500L, this) === suspended) return suspended
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onFinished.invoke()
                return unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        WinScreens.items
                        // Variants 7, 8, 9 and the else branch repeat this guard-then-wait shape,
                        // differing only in delay: 2500 ms here, 2000 ms in the others.
                        if (!(state.getValue() as Boolean)) return unit
                        label = 1
                        if (DelayKtBridge.delay(2500L, this) === suspended) return suspended
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onFinished.invoke()
                return unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        WinScreens.items
                        if (!(state.getValue() as Boolean)) return unit
                        label = 1
                        if (DelayKtBridge.delay(2000L, this) === suspended) return suspended
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onFinished.invoke()
                return unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        WinScreens.items
                        if (!(state.getValue() as Boolean)) return unit
                        label = 1
                        if (DelayKtBridge.delay(2000L, this) === suspended) return suspended
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onFinished.invoke()
                return unit
            }
            else -> {
                // This branch takes every variant not matched above and waits 2000 ms after the
                // guard.
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        WinScreens.items
                        if (!(state.getValue() as Boolean)) return unit
                        label = 1
                        if (DelayKtBridge.delay(2000L, this) === suspended) return suspended
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onFinished.invoke()
                return unit
            }
        }
    }
}
