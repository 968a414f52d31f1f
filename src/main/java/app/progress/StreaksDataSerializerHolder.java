/*
 * Returns the KSerializer for StreaksData from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class StreaksDataSerializerHolder {
    public final KSerializer serializer() {
        return StreaksData.Companion.serializer();
    }
}
