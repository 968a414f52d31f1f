/*
 * Returns the kotlinx serializer for UserProfileUpsert by delegating to its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class UserProfileUpsertCompanion {
    public final KSerializer serializer() {
        return UserProfileUpsert.Companion.serializer();
    }
}
