/*
 * Returns the kotlinx serializer for ProgramDataRecord through its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class ProgramDataRecordCompanion {
    public final KSerializer serializer() {
        return ProgramDataRecord.Companion.serializer();
    }
}
