package app.transcript;

import er.i_2;

import yq.c0_2;

/**
 * Forwards a position in seconds to updateProgress. Variant 0 passes false and any other value
 * passes true as the second argument.
 */
public final class SeekCoroutine extends i_2 implements nr.n_2 {
    public final int variant;
    public final TranscriptViewModel collector;
    public double seconds;

    public SeekCoroutine(TranscriptViewModel transcriptViewModel, cr.e_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.collector = transcriptViewModel;
    }

    @Override // er.i_2
    public final cr.e_2 create(Object obj, cr.e_2 continuation) {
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

    @Override // nr.n_2
    public final Object invoke(Object obj, Object obj2) {
        c0_2 unit = c0_2.a;
        switch (this.variant) {
            case 0:
                double dDoubleValue = ((Number) obj).doubleValue();
                // Runs the body at once on the new instance. invokeSuspend always returns unit
                // here, so the update completes before invoke returns.
                SeekCoroutine seekCoroutine = (SeekCoroutine) create(Double.valueOf(dDoubleValue), (cr.e_2) obj2);
                seekCoroutine.invokeSuspend(unit);
                return unit;
            default:
                double dDoubleValue2 = ((Number) obj).doubleValue();
                SeekCoroutine seekCoroutine2 = (SeekCoroutine) create(Double.valueOf(dDoubleValue2), (cr.e_2) obj2);
                seekCoroutine2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // er.i_2
    public final Object invokeSuspend(Object obj) {
        dr.a_2 coroutineSingletons = dr.a_2.COROUTINE_SUSPENDED;
        c0_2 unit = c0_2.a;
        switch (this.variant) {
            case 0:
                q2.m_2.Q(obj);
                this.collector.updateProgress(this.seconds, false);
                return unit;
            default:
                q2.m_2.Q(obj);
                this.collector.updateProgress(this.seconds, true);
                return unit;
        }
    }
}
