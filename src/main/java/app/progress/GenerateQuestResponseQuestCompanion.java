package app.progress;

import build.designand.cyvaro.manager.appData.GenerateQuestResponseQuest$$serializer;
import kotlinx.serialization.KSerializer;

public final class GenerateQuestResponseQuestCompanion {
    /**
     * Returns the shared serializer singleton for GenerateQuestResponseQuest.
     */
    public final KSerializer serializer() {
        return GenerateQuestResponseQuest$$serializer.INSTANCE;
    }
}
