package app.ui2;

public final class SettingsRowLambda implements nr.n_2 {
    public final String title;
    public final String value;
    public final long color;
    public final boolean highlighted;
    public final i3.s_2 modifier;
    public final int changed;
    public final int defaults;

    public SettingsRowLambda(String title, String value, long color, boolean highlighted, i3.s_2 modifier, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.color = color;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to the composer type, so any other object throws here.
        w2.n_2 composer = (w2.n_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is forced on before H, so 2 becomes 3. defaults is passed through
        // untouched as the last argument.
        int changedFlags = w2.b_2.H(this.changed | 1);
        BrutalistComponents.showTrendRow(this.title, this.value, this.color, this.highlighted, this.modifier, composer, changedFlags, this.defaults);
        return yq.c0_2.a;
    }
}
