package app.serializers;

import build.designand.riselife.sync.core.PulledRow$$serializer;

import dv.b_2;

public final class PulledRowSerializers {
    /**
     * Hands back the single generated serializer instance; nothing is built per call.
     */
    public final b_2 serializer() {
        return PulledRow$$serializer.INSTANCE;
    }
}
