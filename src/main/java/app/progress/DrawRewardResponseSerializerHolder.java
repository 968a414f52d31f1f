/*
 * Returns the KSerializer for DrawRewardResponse from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class DrawRewardResponseSerializerHolder {
    public final KSerializer serializer() {
        return DrawRewardResponse.Companion.serializer();
    }
}
