package app.accounts;

import build.designand.cyvaro.manager.PreviousAccountsManager$PreviousAccount$$serializer;

public final class PreviousAccountCompanion {
    /**
     * Every call returns the same shared serializer INSTANCE.
     */
    public final dv.b_2 serializer() {
        return PreviousAccountsManager$PreviousAccount$$serializer.INSTANCE;
    }
}
