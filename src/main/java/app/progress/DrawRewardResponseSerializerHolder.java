package app.progress;

import build.designand.cyvaro.manager.appData.DrawRewardResponse$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared DrawRewardResponse serializer instance on every call.
 */
public final class DrawRewardResponseSerializerHolder {
    public final KSerializer serializer() {
        return DrawRewardResponse$$serializer.INSTANCE;
    }
}
