/*
 * Returns the generated kotlinx.serialization serializer singleton for QuestProgressPushRecord.
 */
package app.sync2;

import build.designand.cyvaro.manager.syncAdapters.QuestProgressPushRecord$$serializer;
import kotlinx.serialization.KSerializer;

public final class QuestProgressSerializers {
    public final KSerializer serializer() {
        return QuestProgressPushRecord$$serializer.INSTANCE;
    }
}
