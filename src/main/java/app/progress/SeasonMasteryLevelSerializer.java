package app.progress;

import build.designand.cyvaro.manager.appData.SeasonManager$UserMasteryLevelRow$$serializer;

import kotlinx.serialization.KSerializer;

/**
 * Companion for mastery level rows.
 */
public final class SeasonMasteryLevelSerializer {
    /**
     * Returns the single shared serializer INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return SeasonManager$UserMasteryLevelRow$$serializer.INSTANCE;
    }
}
