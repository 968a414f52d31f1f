package app.accounts;

import build.designand.cyvaro.manager.HoodieDiscount$$serializer;

public final class HoodieDiscountCompanion {
    /**
     * Every call returns the same shared serializer INSTANCE.
     */
    public final dv.b_2 serializer() {
        return HoodieDiscount$$serializer.INSTANCE;
    }
}
