/*
 * Returns the kotlinx KSerializer for LocalPersistenceData, taken from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class LocalPersistenceDataSerializerHolder {
    public final KSerializer serializer() {
        return LocalPersistenceData.Companion.serializer();
    }
}
