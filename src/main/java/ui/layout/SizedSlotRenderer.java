package ui.layout;

import e3.c_2;

import i3.s_2;

import app.login.LoginScreenKt;

import nr.n_2;

import w2.b_2;

import yq.c0_2;

/**
 * Variant 0 draws TintedOverlay and any other variant draws painterOverlay, with the same size,
 * content and modifier.
 */
public final class SizedSlotRenderer implements n_2 {
    public final int variant;
    public final float size;
    public final s_2 modifier;
    public final c_2 content;

    public SizedSlotRenderer(float f, int flags, int variant, c_2 composableLambda, s_2 modifier) {
        this.variant = variant;
        this.size = f;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        w2.n_2 composer = (w2.n_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // Both branches pass the constant 391, not a value supplied by the caller.
                int updatedFlags = b_2.H(391);
                LoginScreenKt.TintedOverlay(this.size, updatedFlags, this.content, this.modifier, composer);
                break;
            default:
                int defaultFlags = b_2.H(391);
                LoginScreenKt.painterOverlay(this.size, defaultFlags, this.content, this.modifier, composer);
                break;
        }
        return c0_2.a;
    }
}
