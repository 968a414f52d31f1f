package app.accounts;

import build.designand.cyvaro.manager.MotivationalCardsRow$$serializer;

public final class MotivationalCardsRowCompanion {
    /**
     * Every call returns the same shared serializer INSTANCE.
     */
    public final dv.b_2 serializer() {
        return MotivationalCardsRow$$serializer.INSTANCE;
    }
}
