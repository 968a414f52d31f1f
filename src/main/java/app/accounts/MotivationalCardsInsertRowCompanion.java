package app.accounts;

import build.designand.cyvaro.manager.MotivationalCardsInsertRow$$serializer;

public final class MotivationalCardsInsertRowCompanion {
    /**
     * Every call returns the same shared serializer INSTANCE.
     */
    public final dv.b_2 serializer() {
        return MotivationalCardsInsertRow$$serializer.INSTANCE;
    }
}
