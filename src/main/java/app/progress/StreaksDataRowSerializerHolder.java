package app.progress;

import build.designand.cyvaro.manager.appData.StreaksDataRow$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared StreaksDataRow serializer instance on every call.
 */
public final class StreaksDataRowSerializerHolder {
    public final KSerializer serializer() {
        return StreaksDataRow$$serializer.INSTANCE;
    }
}
