package app.progress;

import app.serialization.ModelSerializer;
import build.designand.cyvaro.manager.appData.BreakModeManager$BreakModeState$$serializer;

public final class BreakModeStateSerializer {
    /**
     * Always returns the same singleton serializer, so callers may share it.
     */
    public final ModelSerializer serializer() {
        return BreakModeManager$BreakModeState$$serializer.INSTANCE;
    }
}
