package app.ui2;

/**
 * Four strings go to one of two composables in the same order: mode 0 calls showTimeRemaining, and
 * any other mode calls renderStatRow.
 */
public final class TextActionLambda implements nr.n_2 {
    public final int mode;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int changedBits;

    public TextActionLambda(String first, String second, String third, String fourth, int changedBits, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer; its value is ignored.
        w2.n_2 $composer = (w2.n_2) o;
        ((Integer) o1).intValue();
        switch (this.mode) {
            case 0:
                ComposableDialogs.showTimeRemaining(this.first, this.second, this.third, this.fourth, $composer, w2.b_2.H(this.changedBits | 1));
                break;
            default:
                SyncActions.renderStatRow(this.first, this.second, this.third, this.fourth, $composer, w2.b_2.H(this.changedBits | 1));
                break;
        }
        return yq.c0_2.a;
    }
}
