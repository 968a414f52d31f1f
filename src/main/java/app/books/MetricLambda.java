package app.books;

public final class MetricLambda implements nr.n_2 {
    public final long minValue;
    public final long maxValue;
    public final long step;
    public final long current;
    public final int flags;

    public MetricLambda(
            long minValue,
            long maxValue,
            long step,
            long current,
            int flags
    ) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.current = current;
        this.flags = flags;
    }

    public final Object invoke(Object first, Object second) {
        // Both arguments are cast unchecked. A non-Integer second throws ClassCastException and a
        // null one throws NullPointerException.
        w2.n_2 composer = (w2.n_2) first;
        ((Integer) second).getClass();
        // Only bit 0 of flags is forced on and the other bits are kept, so flags 6 reaches
        // w2.b_2.H as 7.
        int i = w2.b_2.H(this.flags | 1);
        UtilHelpers.NutritionSummary(this.minValue, this.maxValue, this.step, this.current, composer, i);
        return yq.c0_2.a;
    }
}
