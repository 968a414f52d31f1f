package app.progress;

import build.designand.cyvaro.manager.appData.SeasonFinalLeaderboardEntry$$serializer;
import kotlinx.serialization.KSerializer;

public final class SeasonLeaderboardEntryCompanion {
    /**
     * Returns the shared serializer singleton for SeasonFinalLeaderboardEntry.
     */
    public final KSerializer serializer() {
        return SeasonFinalLeaderboardEntry$$serializer.INSTANCE;
    }
}
