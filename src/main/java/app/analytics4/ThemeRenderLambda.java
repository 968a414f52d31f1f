package app.analytics4;

import nr.a_2;

import nr.n_2;

import yq.c0_2;

/**
 * Renders IdentityScreens.IntroContent with the values captured at construction.
 */
public final class ThemeRenderLambda implements n_2 {
    public final boolean visible;
    public final long startMillis;
    public final long endMillis;
    public final a_2 onDismiss;
    public final int flags;

    public ThemeRenderLambda(boolean visible, long startMillis, long endMillis, a_2 onDismiss, int flags) {
        this.visible = visible;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        w2.n_2 composer = (w2.n_2) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is always set before flags is passed on. For example, flags 6 becomes 7.
        IdentityScreens.IntroContent(this.visible, this.startMillis, this.endMillis, this.onDismiss, composer, w2.b_2.H(this.flags | 1));
        return c0_2.a;
    }
}
