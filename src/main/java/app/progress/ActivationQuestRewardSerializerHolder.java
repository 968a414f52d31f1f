/*
 * Returns the kotlinx KSerializer for ActivationQuestReward, taken from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class ActivationQuestRewardSerializerHolder {
    public final KSerializer serializer() {
        return ActivationQuestReward.Companion.serializer();
    }
}
