/*
 * Returns the kotlinx serializer for UnlockablesUpsert through its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class UnlockablesUpsertCompanion {
    public final KSerializer serializer() {
        return UnlockablesUpsert.Companion.serializer();
    }
}
