package app.serializers;

import build.designand.riselife.sync.core.SyncRpcArgs$$serializer;

import dv.b_2;

public final class SyncRpcArgsSerializers {
    /**
     * Hands back the single generated serializer instance; nothing is built per call.
     */
    public final b_2 serializer() {
        return SyncRpcArgs$$serializer.INSTANCE;
    }
}
