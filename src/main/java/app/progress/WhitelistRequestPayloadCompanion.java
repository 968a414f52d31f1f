/*
 * Returns the kotlinx serializer for WhitelistRequestPayload by delegating to its companion
 * object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class WhitelistRequestPayloadCompanion {
    public final KSerializer serializer() {
        return WhitelistRequestPayload.Companion.serializer();
    }
}
