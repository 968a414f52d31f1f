package app.accounts;

import build.designand.cyvaro.manager.HallOfFame$$serializer;

public final class HallOfFameCompanion {
    /**
     * Every call returns the same shared serializer INSTANCE.
     */
    public final dv.b_2 serializer() {
        return HallOfFame$$serializer.INSTANCE;
    }
}
