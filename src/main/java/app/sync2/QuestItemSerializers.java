package app.sync2;

import build.designand.cyvaro.manager.syncAdapters.QuestItemPushRecord$$serializer;
import dv.b_2;

public final class QuestItemSerializers {
    /**
     * Returns the shared QuestItemPushRecord$$serializer instance; every call yields the same
     * object.
     */
    public final b_2 serializer() {
        return QuestItemPushRecord$$serializer.INSTANCE;
    }
}
