package app.ui2;

import java.util.List;

/**
 * mode is not used to choose a branch here; it is passed as HeatmapRow's first argument.
 */
public final class ListLambda2 implements nr.n_2 {
    public final int mode;
    public final float size;
    public final long duration;
    public final boolean flag;
    public final i3.s_2 modifier;
    public final int changedBits;
    public final List state;

    public ListLambda2(int mode, List state, float size, long duration, boolean flag, i3.s_2 modifier, int changedBits) {
        this.mode = mode;
        this.state = state;
        this.size = size;
        this.duration = duration;
        this.flag = flag;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        w2.n_2 $composer = (w2.n_2) o;
        ((Integer) o1).getClass();
        // changedBits gets its low bit set before passing; e.g. 0 becomes 1.
        HeatmapKt.HeatmapRow(this.mode, this.state, this.size, this.duration, this.flag, this.modifier, $composer, w2.b_2.H(this.changedBits | 1));
        return yq.c0_2.a;
    }
}
