package app.compose.effects;

import nr.n_2;

import executors.TextUnits;

import yq.c0_2;

public final class ScaleLambda implements n_2 {
    public final float scale;
    public final long duration;

    public ScaleLambda(float scale, int padding, long duration) {
        this.scale = scale;
        this.duration = duration;
    }

    /**
     * Bits are always H(49); the changed argument is not read.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        w2.n_2 c = (w2.n_2) composer;
        int bits = w2.b_2.H(49);
        TextUnits.ScaleBlock(scale, duration, c, bits);
        return c0_2.a;
    }
}
