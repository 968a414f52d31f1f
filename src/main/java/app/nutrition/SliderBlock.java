package app.nutrition;

public final class SliderBlock implements nr.n_2 {
    public final String label;
    public final float progress;
    public final nr.k_2 onChange;
    public final int steps;
    public final boolean tab;
    public final long value;

    @Override
    public final Object invoke(Object object, Object object2) {
        w2.n_2 composer = (w2.n_2) object;
        // steps is OR-ed with 1 before H; for example, 4 becomes 5. It goes only to H and is never
        // passed to NutrientEditor as a count.
        int n = w2.b_2.H(this.steps | 1);
        FoodAnalysisKt.NutrientEditor(this.label, this.value, this.progress, this.tab, this.onChange, composer, n);
        return yq.c0_2.a;
    }

    public SliderBlock(String string, long l, float f, boolean bl, nr.k_2 onChange, int n) {
        this.label = string;
        this.value = l;
        this.progress = f;
        this.tab = bl;
        this.onChange = onChange;
        this.steps = n;
    }
}
