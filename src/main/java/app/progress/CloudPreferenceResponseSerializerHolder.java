/*
 * Returns the kotlinx KSerializer for CloudPreferenceResponse, taken from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class CloudPreferenceResponseSerializerHolder {
    public final KSerializer serializer() {
        return CloudPreferenceResponse.Companion.serializer();
    }
}
