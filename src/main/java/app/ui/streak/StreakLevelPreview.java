package app.ui.streak;

import build.designand.cyvaro.data.model.StreakLevel;

import yq.c0_2;

public final class StreakLevelPreview implements nr.n_2 {
    public final StreakLevel level;
    public final int index;
    public final float offsetX;
    public final float offsetY;
    public final float radius;

    public StreakLevelPreview(StreakLevel level, int index, float offsetX, float offsetY, float radius) {
        this.level = level;
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
    }

    /**
     * changed must be a Number; only its two low bits decide whether drawing may be skipped
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        w2.n_2 composer2 = (w2.n_2)composer;
        w2.r_2 composerImpl;
        // Skip when the parameters are unchanged and the composer allows skipping
        if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (w2.r_2)composer2).F()) {
            composerImpl.W();
        } else {
            // Uses a null modifier and the literal 384, not passed through H as in
            // StreakLevelContent
            StreakUi.StreakLevelItem(this.level, this.index, this.offsetX, this.offsetY, this.radius, null, composer2, 384);
        }
        return c0_2.a;
    }
}
