package app.progress;

import build.designand.cyvaro.manager.appData.WhitelistRequestPayload$$serializer;
import kotlinx.serialization.KSerializer;

public final class WhitelistRequestPayloadCompanion {
    /**
     * Returns the shared serializer singleton for WhitelistRequestPayload.
     */
    public final KSerializer serializer() {
        return WhitelistRequestPayload$$serializer.INSTANCE;
    }
}
