/*
 * Returns the KSerializer for DrawRewardItem from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class DrawRewardItemSerializerHolder {
    public final KSerializer serializer() {
        return DrawRewardItem.Companion.serializer();
    }
}
