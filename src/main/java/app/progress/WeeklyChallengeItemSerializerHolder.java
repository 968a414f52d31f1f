/*
 * Returns the kotlinx KSerializer for WeeklyChallengeItem, taken from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class WeeklyChallengeItemSerializerHolder {
    public final KSerializer serializer() {
        return WeeklyChallengeItem.Companion.serializer();
    }
}
