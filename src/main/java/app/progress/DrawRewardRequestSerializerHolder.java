/*
 * Returns the KSerializer for DrawRewardRequest from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class DrawRewardRequestSerializerHolder {
    public final KSerializer serializer() {
        return DrawRewardRequest.Companion.serializer();
    }
}
