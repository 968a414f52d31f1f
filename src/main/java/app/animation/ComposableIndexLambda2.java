package app.animation;

import app.ui7.RitualComposables;

/**
 * There is no classId, and invoke() always renders DayResetCard.
 */
public final class ComposableIndexLambda2 implements nr.n_2 {

    public final int index;

    public final boolean enabled;

    public final boolean checked;

    public final int count;

    public final nr.a_2 content;

    /**
     * The trailing int is not stored. invoke() always passes the fixed 24577 as the flag argument.
     */
    public ComposableIndexLambda2(int i, boolean z, boolean z2, int i2, nr.a_2 function0, int i3) {
        this.index = i;
        this.enabled = z;
        this.checked = z2;
        this.count = i2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        nr.a_2 content = this.content;
        w2.n_2 composer = (w2.n_2) obj;
        ((Number) obj2).intValue();
        RitualComposables.DayResetCard(this.index, this.enabled, this.checked, this.count, content, composer, w2.b_2.H(24577));
        return yq.c0_2.a;
    }
}
