package app.sync2;

import build.designand.cyvaro.manager.syncAdapters.QuestProgressPushRecord$$serializer;
import dv.b_2;

public final class QuestProgressSerializers {
    /**
     * Returns the shared QuestProgressPushRecord$$serializer instance; every call yields the same
     * object.
     */
    public final b_2 serializer() {
        return QuestProgressPushRecord$$serializer.INSTANCE;
    }
}
