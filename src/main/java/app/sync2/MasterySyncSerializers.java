/*
 * Returns the generated kotlinx.serialization serializer singleton for MasterySyncData.
 */
package app.sync2;

import build.designand.cyvaro.manager.syncAdapters.MasterySyncData$$serializer;
import kotlinx.serialization.KSerializer;

public final class MasterySyncSerializers {
    public final KSerializer serializer() {
        return MasterySyncData$$serializer.INSTANCE;
    }
}
