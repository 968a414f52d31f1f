package app.overlay;

import java.util.List;

import app.screens.AffirmationScreens;

import nr.n_2;

import yq.c0_2;

public final class TemplateListLambda implements n_2 {
    public final List items; public final int changed;
    public final float spacing; public final long seed; public final int flags;

    public TemplateListLambda(List items, int changed, float spacing, long seed, int flags) {
        this.items = items;
        this.changed = changed;
        this.spacing = spacing;
        this.seed = seed;
        this.flags = flags;
    }

    /**
     * Bits come from flags OR 1, so flags 6 gives H(7). The stored changed is passed as a plain
     * argument, and the changed parameter is not read.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        w2.n_2 composer2 = (w2.n_2) composer;
        int changed2 = w2.b_2.H(flags | 1);
        AffirmationScreens.dayProgressGrid(items, this.changed, spacing, seed, composer2, changed2);
        return c0_2.a;
    }
}
