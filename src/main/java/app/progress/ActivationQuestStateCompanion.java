package app.progress;

import build.designand.cyvaro.manager.appData.ActivationQuestState$$serializer;
import kotlinx.serialization.KSerializer;

public final class ActivationQuestStateCompanion {
    /**
     * Returns the shared serializer singleton for ActivationQuestState.
     */
    public final KSerializer serializer() {
        return ActivationQuestState$$serializer.INSTANCE;
    }
}
