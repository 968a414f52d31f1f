package app.ui.streak;

import build.designand.cyvaro.data.model.StreakLevel;

import yq.c0_2;

public final class StreakLevelContent implements nr.n_2 {
    public final StreakLevel level;
    public final int index;
    public final float offsetX;
    public final float offsetY;
    public final float radius;
    public final i3.s_2 modifier;

    public StreakLevelContent(StreakLevel level, int index, float offsetX, float offsetY, float radius, i3.s_2 modifier, int callsite) {
        this.level = level;
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
        this.modifier = modifier;
    }

    /**
     * Always calls StreakLevelItem with the stored fields and a fixed 385 through H; changed is
     * only null-checked and never read
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        w2.n_2 composer2 = (w2.n_2)composer;
        ((Integer)changed).getClass();
        int flags = w2.b_2.H(385);
        StreakUi.StreakLevelItem(this.level, this.index, this.offsetX, this.offsetY, this.radius, this.modifier, composer2, flags);
        return c0_2.a;
    }
}
