/*
 * Returns the kotlinx serializer for UserHabitTaskConfigsRow through its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class HabitConfigRowCompanion {
    public final KSerializer serializer() {
        return UserHabitTaskConfigsRow.Companion.serializer();
    }
}
