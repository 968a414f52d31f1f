/*
 * Runs as a coroutine body that logs a warning through the Sentry logcat adapter, under the tag
 * EditDialogPerf, giving the milliseconds since a System.nanoTime value captured at construction.
 * create copies that start time into each new instance, and invoke builds one and runs its body at
 * once.
 */
package app.habit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import io.sentry.android.core.SentryLogcatAdapter;

public final class CompositionTimingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long startNanos;

    public CompositionTimingCoroutine(long startNanos, Continuation completion) {
        super(2, completion);
        this.startNanos = startNanos;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new CompositionTimingCoroutine(this.startNanos, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object otherResult, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws; the body returns Unit
        // without suspending, so invoke hands back Unit directly.
        CompositionTimingCoroutine coroutine = (CompositionTimingCoroutine) create((CoroutineScope) otherResult, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(suspendResult);
        // Integer division truncates, so a start 2,499,999 ns earlier logs "2ms".
        SentryLogcatAdapter.w("EditDialogPerf", new StringBuilder().append("Initial composition took ").append((System.nanoTime() - this.startNanos) / 1000000).append("ms").toString());
        return Unit.INSTANCE;
    }
}
