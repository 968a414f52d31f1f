package app.compose.effects;

import i3.s_2;

import nr.n_2;

import executors.TextUnits;

import yq.c0_2;

/**
 * Passes the stored fields to ContentBlock; composer must be a w2.n_2 or the cast throws.
 */
public final class ContentLambda implements n_2 {
    public final s_2 source; public final long startTime;
    public final int flags; public final int mode;

    public ContentLambda(s_2 source, long startTime, int flags, int mode, int padding) {
        this.source = source;
        this.startTime = startTime;
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * The changed argument is ignored; bits are always H(1), whatever the stored flags or mode.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        w2.n_2 composer2 = (w2.n_2) composer;
        int changed2 = w2.b_2.H(1);
        TextUnits.ContentBlock(source, startTime, flags, mode, composer2, changed2);
        return c0_2.a;
    }
}
