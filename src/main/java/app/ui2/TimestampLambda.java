package app.ui2;

/**
 * mode is passed through to drawPageCounter, not switched on.
 */
public final class TimestampLambda implements nr.n_2 {
    public final int mode;
    public final long end;
    public final boolean flag;
    public final long start;
    public final int changedBits;

    /**
     * The changed argument becomes changedBits, and flag keeps timestampsInReadableFormat.
     */
    public TimestampLambda(int mode, int changed, long minTimestamp, long maxTimestamp, boolean timestampsInReadableFormat) {
        this.mode = mode;
        this.flag = timestampsInReadableFormat;
        this.start = minTimestamp;
        this.end = maxTimestamp;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        w2.n_2 $composer = (w2.n_2) o;
        ((Integer) o1).getClass();
        SyncActions.drawPageCounter(this.mode, this.flag, this.start, this.end, $composer, w2.b_2.H(this.changedBits | 1));
        return yq.c0_2.a;
    }
}
