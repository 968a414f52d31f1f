package app.progress;

import app.serialization.ModelSerializer;
import build.designand.cyvaro.manager.appData.SeasonManager$SeasonOverviewRPCParams$$serializer;

public final class SeasonOverviewParamsSerializer {
    /**
     * Returns the shared serializer instance rather than building a new one per call.
     */
    public final ModelSerializer serializer() {
        return SeasonManager$SeasonOverviewRPCParams$$serializer.INSTANCE;
    }
}
