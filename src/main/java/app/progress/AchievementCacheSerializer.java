package app.progress;

import build.designand.cyvaro.manager.appData.AchievementManager$AchievementCacheData$$serializer;

import kotlinx.serialization.KSerializer;

public final class AchievementCacheSerializer {
    /**
     * Returns the single shared serializer INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return AchievementManager$AchievementCacheData$$serializer.INSTANCE;
    }
}
