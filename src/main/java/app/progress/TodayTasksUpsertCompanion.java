package app.progress;

import build.designand.cyvaro.manager.appData.UserProfileManager$TodayTasksUpsert$$serializer;
import kotlinx.serialization.KSerializer;

public final class TodayTasksUpsertCompanion {
    /**
     * Returns the shared serializer singleton for TodayTasksUpsert.
     */
    public final KSerializer serializer() {
        return UserProfileManager$TodayTasksUpsert$$serializer.INSTANCE;
    }
}
