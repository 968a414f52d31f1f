package ui.text;

import i3.s_2;

import app.journey.DayScreenKt;

import nr.n_2;

import yq.c0_2;

/**
 * Makes the same call as TextRenderer variant 0, except that enabled comes from the caller.
 */
public final class TextFieldRenderer implements n_2 {
    public final int changed;
    public final String text;
    public final float size;
    public final boolean enabled;
    public final s_2 modifier;

    public TextFieldRenderer(String str, float f, boolean z, s_2 modifier, int i) {
        this.text = str;
        this.size = f;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w2.n_2 composer = (w2.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of changed is set before passing it on; for example, 6 becomes 7.
        int updatedFlags = w2.b_2.H(this.changed | 1);
        DayScreenKt.loadDrawableIcon(this.text, this.size, this.enabled, this.modifier, composer, updatedFlags);
        return c0_2.a;
    }
}
