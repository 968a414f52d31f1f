package app.progress;

import build.designand.cyvaro.manager.appData.ProgramTaskContext$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared ProgramTaskContext serializer instance on every call.
 */
public final class ProgramTaskContextSerializerHolder {
    public final KSerializer serializer() {
        return ProgramTaskContext$$serializer.INSTANCE;
    }
}
