package app.ui2;

public final class TimerLambda implements nr.n_2 {
    public final boolean enabled;
    public final long elapsed;
    public final long endTime;
    public final i3.s_2 owner;
    public final String label;
    public final long startTime;

    /**
     * flags is not stored.
     */
    public TimerLambda(String label, long startTime, long endTime, long elapsed, boolean enabled, i3.s_2 owner, int flags) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.elapsed = elapsed;
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        w2.n_2 composer = (w2.n_2) obj;
        ((Integer) changedObj).getClass();
        // A fixed changed value is passed, so no bits from the caller reach showLabelChip.
        int changed = w2.b_2.H(196609);
        SeasonScreensKt.showLabelChip(
                this.label, this.startTime, this.endTime, this.elapsed, this.enabled, this.owner, composer, changed);
        return yq.c0_2.a;
    }
}
