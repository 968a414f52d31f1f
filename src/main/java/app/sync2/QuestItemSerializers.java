/*
 * Returns the generated kotlinx.serialization serializer singleton for QuestItemPushRecord.
 */
package app.sync2;

import build.designand.cyvaro.manager.syncAdapters.QuestItemPushRecord$$serializer;
import kotlinx.serialization.KSerializer;

public final class QuestItemSerializers {
    public final KSerializer serializer() {
        return QuestItemPushRecord$$serializer.INSTANCE;
    }
}
