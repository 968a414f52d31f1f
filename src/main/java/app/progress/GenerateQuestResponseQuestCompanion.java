/*
 * Returns the kotlinx serializer for GenerateQuestResponseQuest by delegating to its companion
 * object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class GenerateQuestResponseQuestCompanion {
    public final KSerializer serializer() {
        return GenerateQuestResponseQuest.Companion.serializer();
    }
}
