package app.accounts;

import build.designand.cyvaro.manager.MotivationalCardManagerData$$serializer;

public final class MotivationalCardManagerDataCompanion {
    /**
     * Every call returns the same shared serializer INSTANCE.
     */
    public final dv.b_2 serializer() {
        return MotivationalCardManagerData$$serializer.INSTANCE;
    }
}
