package app.progress;

import build.designand.cyvaro.manager.appData.UserProfileManager$UserProfileUpsert$$serializer;
import kotlinx.serialization.KSerializer;

public final class UserProfileUpsertCompanion {
    /**
     * Returns the shared serializer singleton for UserProfileUpsert.
     */
    public final KSerializer serializer() {
        return UserProfileManager$UserProfileUpsert$$serializer.INSTANCE;
    }
}
