/*
 * Returns the kotlinx serializer for TodayTasksUpsert through its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class TodayTasksUpsertCompanion {
    public final KSerializer serializer() {
        return TodayTasksUpsert.Companion.serializer();
    }
}
