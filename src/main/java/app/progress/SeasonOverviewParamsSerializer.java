/*
 * Returns the serializer of SeasonOverviewParams through its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class SeasonOverviewParamsSerializer {
    public final KSerializer serializer() {
        return SeasonOverviewParams.Companion.serializer();
    }
}
