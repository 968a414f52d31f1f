package ui.text;

import i3.s_2;

import app.journey.DayScreenKt;

import nr.n_2;

import executors.TextUnits;

import yq.c0_2;

/**
 * The constructor fixes the variant. (String, float, modifier, int) gives 0, and (int, String,
 * float, modifier, int) gives 1.
 */
public final class TextRenderer implements n_2 {
    public final int variant;
    public final int value;
    public final String text;
    public final float size;
    public final s_2 modifier;

    public TextRenderer(String str, float f, s_2 modifier, int i) {
        this.variant = 0;
        this.text = str;
        this.size = f;
        this.modifier = modifier;
        this.value = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        w2.n_2 composer = (w2.n_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // In variant 0, value holds the caller's flags with bit 0 set; for example, 390
                // becomes 391.
                int updatedFlags = w2.b_2.H(this.value | 1);
                // The enabled argument is always true here.
                DayScreenKt.loadDrawableIcon(this.text, this.f0Size(), true, this.modifier, composer, updatedFlags);
                break;
            default:
                int fixedFlags = w2.b_2.H(433);
                // In variant 1, value is passed as data and the flags are fixed at 433.
                TextUnits.sizedText(this.value, this.text, this.size, this.modifier, composer, fixedFlags);
                break;
        }
        return c0_2.a;
    }

    private float f0Size() {
        return this.size;
    }

    public TextRenderer(int i, String str, float f, s_2 modifier, int flags) {
        this.variant = 1;
        this.value = i;
        this.text = str;
        this.size = f;
        this.modifier = modifier;
    }
}
