package app.ui2;

public final class LayoutLambda2 implements nr.n_2 {
    public final String title;
    public final int count;
    public final int total;
    public final long color;
    public final boolean highlighted;
    public final i3.s_2 modifier;
    public final int changed;
    public final int defaults;

    public LayoutLambda2(String title, int count, int total, long color, boolean highlighted, i3.s_2 modifier, int changed, int defaults) {
        this.title = title;
        this.count = count;
        this.total = total;
        this.color = color;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, and its value is dropped.
        w2.n_2 composer = (w2.n_2) obj;
        ((Integer) obj2).intValue();
        // Only changed has bit 0 forced before H, so 4 becomes 5. defaults and the other captured
        // values pass unchanged.
        HabitPreviews.progressRow(this.title, this.count, this.total, this.color, this.highlighted, this.modifier, composer, w2.b_2.H(this.changed | 1), this.defaults);
        return yq.c0_2.a;
    }
}
