/*
 * Returns the KSerializer for ProgramTaskContext from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class ProgramTaskContextSerializerHolder {
    public final KSerializer serializer() {
        return ProgramTaskContext.Companion.serializer();
    }
}
