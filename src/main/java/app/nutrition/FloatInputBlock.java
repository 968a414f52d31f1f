package app.nutrition;

public final class FloatInputBlock implements nr.n_2 {
    public final String label;
    public final float maxValue;
    public final float minValue;
    public final int steps;
    public final int tab;
    public final long value;

    @Override
    public final Object invoke(Object object, Object object2) {
        w2.n_2 composer = (w2.n_2) object;
        // tab is OR-ed with 1 so its lowest bit is always set before it goes to H; for example, 6
        // becomes 7.
        int n = w2.b_2.H(this.tab | 1);
        NutritionScreens.MacroProgressBar(this.label, this.minValue, this.maxValue, this.value, this.steps, composer, n);
        return yq.c0_2.a;
    }

    public FloatInputBlock(String string, float f, float f2, long l, int n, int n2) {
        this.label = string;
        this.minValue = f;
        this.maxValue = f2;
        this.value = l;
        this.steps = n;
        this.tab = n2;
    }
}
