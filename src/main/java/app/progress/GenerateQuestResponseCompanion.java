/*
 * Returns the kotlinx serializer for GenerateQuestResponse through its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class GenerateQuestResponseCompanion {
    public final KSerializer serializer() {
        return GenerateQuestResponse.Companion.serializer();
    }
}
