package app.transcript;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a position in seconds to updateProgress. Variant 0 passes false and any other value
 * passes true as the second argument.
 */
public final class SeekCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final TranscriptViewModel collector;
    public double seconds;

    public SeekCoroutine(TranscriptViewModel transcriptViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.collector = transcriptViewModel;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                SeekCoroutine seekCoroutine = new SeekCoroutine(this.collector, continuation, 0);
                seekCoroutine.seconds = ((Number) obj).doubleValue();
                return seekCoroutine;
            default:
                SeekCoroutine seekCoroutine2 = new SeekCoroutine(this.collector, continuation, 1);
                seekCoroutine2.seconds = ((Number) obj).doubleValue();
                return seekCoroutine2;
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                double dDoubleValue = ((Number) obj).doubleValue();
                // Runs the body at once on the new instance. invokeSuspend always returns unit
                // here, so the update completes before invoke returns.
                SeekCoroutine seekCoroutine = (SeekCoroutine) create(Double.valueOf(dDoubleValue), (Continuation) obj2);
                seekCoroutine.invokeSuspend(unit);
                return unit;
            default:
                double dDoubleValue2 = ((Number) obj).doubleValue();
                SeekCoroutine seekCoroutine2 = (SeekCoroutine) create(Double.valueOf(dDoubleValue2), (Continuation) obj2);
                seekCoroutine2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.collector.updateProgress(this.seconds, false);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                this.collector.updateProgress(this.seconds, true);
                return unit;
        }
    }
}
