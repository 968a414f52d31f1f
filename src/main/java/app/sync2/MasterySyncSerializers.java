package app.sync2;

import build.designand.cyvaro.manager.syncAdapters.MasterySyncData$$serializer;
import dv.b_2;

/**
 * Returns the shared MasterySyncData$$serializer instance; every call yields the same object.
 */
public final class MasterySyncSerializers {
    public final b_2 serializer() {
        return MasterySyncData$$serializer.INSTANCE;
    }
}
