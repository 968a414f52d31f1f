package app.progress;

import build.designand.cyvaro.manager.appData.WeeklyChallengeState$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared WeeklyChallengeState serializer instance on every call.
 */
public final class WeeklyChallengeStateSerializerHolder {
    public final KSerializer serializer() {
        return WeeklyChallengeState$$serializer.INSTANCE;
    }
}
