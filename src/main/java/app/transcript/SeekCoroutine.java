package app.transcript;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a position in seconds to updateProgress. Variant 0 passes false and any other value
 * passes true as the second argument.
 */
public final class SeekCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final TranscriptViewModel viewModel;
    public double seconds;

    public SeekCoroutine(TranscriptViewModel transcriptViewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = transcriptViewModel;
    }

    @Override // SuspendLambda
    public final Continuation create(Object seconds, Continuation continuation) {
        switch (this.variant) {
            case 0:
                SeekCoroutine seekCoroutine = new SeekCoroutine(this.viewModel, continuation, 0);
                seekCoroutine.seconds = ((Number) seconds).doubleValue();
                return seekCoroutine;
            default:
                SeekCoroutine seekCoroutine2 = new SeekCoroutine(this.viewModel, continuation, 1);
                seekCoroutine2.seconds = ((Number) seconds).doubleValue();
                return seekCoroutine2;
        }
    }

    @Override // Function2
    public final Object invoke(Object seconds, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                double secondsValue = ((Number) seconds).doubleValue();
                // Runs the body at once on the new instance. invokeSuspend always returns unit
                // here, so the update completes before invoke returns.
                SeekCoroutine seekCoroutine = (SeekCoroutine) create(Double.valueOf(secondsValue), (Continuation) completion);
                seekCoroutine.invokeSuspend(unit);
                return unit;
            default:
                double secondsValue2 = ((Number) seconds).doubleValue();
                SeekCoroutine seekCoroutine2 = (SeekCoroutine) create(Double.valueOf(secondsValue2), (Continuation) completion);
                seekCoroutine2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.viewModel.updateProgress(this.seconds, false);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                this.viewModel.updateProgress(this.seconds, true);
                return unit;
        }
    }
}
