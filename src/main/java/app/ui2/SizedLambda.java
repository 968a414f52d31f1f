package app.ui2;

/**
 * mode is passed as progressContent's first argument, not used to choose a branch.
 */
public final class SizedLambda implements nr.n_2 {
    public final int mode;
    public final float weight;
    public final int first;
    public final int second;
    public final i3.s_2 modifier;
    public final int changedBits;

    public SizedLambda(int mode, float weight, int first, int second, i3.s_2 modifier, int changedBits) {
        this.mode = mode;
        this.weight = weight;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        w2.n_2 $composer = (w2.n_2) o;
        ((Integer) o1).getClass();
        // changedBits is ORed with 1 before passing; e.g. 4 becomes 5.
        HabitScreensKt.progressContent(this.mode, this.weight, this.first, this.second, this.modifier, $composer, w2.b_2.H(this.changedBits | 1));
        return yq.c0_2.a;
    }
}
