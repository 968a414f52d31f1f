/*
 * Returns the kotlinx serializer for PastSeasonDataResponse through its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class PastSeasonDataCompanion {
    public final KSerializer serializer() {
        return PastSeasonDataResponse.Companion.serializer();
    }
}
