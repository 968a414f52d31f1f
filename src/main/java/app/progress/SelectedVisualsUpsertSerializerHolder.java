package app.progress;

import build.designand.cyvaro.manager.appData.UserProfileManager$SelectedVisualsUpsert$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared SelectedVisualsUpsert serializer instance on every call.
 */
public final class SelectedVisualsUpsertSerializerHolder {
    public final KSerializer serializer() {
        return UserProfileManager$SelectedVisualsUpsert$$serializer.INSTANCE;
    }
}
