package app.progress;

import build.designand.cyvaro.manager.appData.ProgramData$$serializer;
import kotlinx.serialization.KSerializer;

public final class ProgramDataCompanion {
    /**
     * Returns the shared serializer singleton for ProgramData.
     */
    public final KSerializer serializer() {
        return ProgramData$$serializer.INSTANCE;
    }
}
