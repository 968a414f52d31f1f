/*
 * Returns the kotlinx KSerializer for GenerateQuestRequest, taken from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class GenerateQuestRequestSerializerHolder {
    public final KSerializer serializer() {
        return GenerateQuestRequest.Companion.serializer();
    }
}
