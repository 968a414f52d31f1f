/*
 * Returns the kotlinx serializer for ProgramData by delegating to its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class ProgramDataCompanion {
    public final KSerializer serializer() {
        return ProgramData.Companion.serializer();
    }
}
