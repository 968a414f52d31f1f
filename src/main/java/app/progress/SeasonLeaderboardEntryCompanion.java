/*
 * Returns the kotlinx serializer for SeasonFinalLeaderboardEntry by delegating to its companion
 * object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class SeasonLeaderboardEntryCompanion {
    public final KSerializer serializer() {
        return SeasonFinalLeaderboardEntry.Companion.serializer();
    }
}
