package app.progress;

import build.designand.cyvaro.manager.appData.DrawRewardItem$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared DrawRewardItem serializer instance on every call.
 */
public final class DrawRewardItemSerializerHolder {
    public final KSerializer serializer() {
        return DrawRewardItem$$serializer.INSTANCE;
    }
}
