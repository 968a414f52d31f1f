package app.ui2;

import app.ui8.CyvaRoUiKt;

public final class TextLambda implements nr.n_2 {
    public final String text;
    public final i3.s_2 modifier;
    public final boolean enabled;
    public final nr.a_2 onClick;
    public final int number;
    public final int flags;
    public final int variant;

    /**
     * This is variant 0. Its parameter order differs from the other constructor, but every value
     * lands in the field it matches.
     */
    public TextLambda(nr.a_2 function0, i3.s_2 modifier2, String str, boolean z, int i, int i2) {
        this.variant = 0;
        this.onClick = function0;
        this.number = i;
        this.modifier = modifier2;
        this.text = str;
        this.flags = i2;
        this.enabled = z;
    }

    public TextLambda(String str, int i, boolean z, nr.a_2 function0, i3.s_2 modifier2, int i2) {
        this.variant = 1;
        this.number = i;
        this.text = str;
        this.flags = i2;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                w2.n_2 composer = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                // Here number gets bit 0 forced for H and flags passes as is. Variant 1 swaps
                // these roles.
                HabitPreviews.createButton(w2.b_2.H(this.number | 1), this.flags, this.modifier, this.text, this.onClick, composer, this.enabled);
                break;
            default:
                i3.s_2 modifier2 = this.modifier;
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on flags here, so 6 becomes 7, while number passes unchanged.
                CyvaRoUiKt.IconTextButton(this.number, w2.b_2.H(this.flags | 1), modifier2, this.text, this.onClick, composer2, this.enabled);
                break;
        }
        return yq.c0_2.a;
    }
}
