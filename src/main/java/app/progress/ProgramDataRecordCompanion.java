package app.progress;

import build.designand.cyvaro.manager.appData.ProgramDataRecord$$serializer;
import kotlinx.serialization.KSerializer;

public final class ProgramDataRecordCompanion {
    /**
     * Returns the shared serializer singleton for ProgramDataRecord.
     */
    public final KSerializer serializer() {
        return ProgramDataRecord$$serializer.INSTANCE;
    }
}
