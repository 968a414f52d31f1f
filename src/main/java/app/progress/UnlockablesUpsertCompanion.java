package app.progress;

import build.designand.cyvaro.manager.appData.UserProfileManager$UnlockablesUpsert$$serializer;
import kotlinx.serialization.KSerializer;

public final class UnlockablesUpsertCompanion {
    /**
     * Returns the shared serializer singleton for UnlockablesUpsert.
     */
    public final KSerializer serializer() {
        return UserProfileManager$UnlockablesUpsert$$serializer.INSTANCE;
    }
}
