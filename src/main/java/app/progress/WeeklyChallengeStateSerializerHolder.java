/*
 * Returns the kotlinx KSerializer for WeeklyChallengeState, taken from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class WeeklyChallengeStateSerializerHolder {
    public final KSerializer serializer() {
        return WeeklyChallengeState.Companion.serializer();
    }
}
