/*
 * Returns the shared PulledRow$$serializer INSTANCE as a KSerializer through an instance method.
 */
package app.serializers;

import build.designand.riselife.sync.core.PulledRow$$serializer;

import kotlinx.serialization.KSerializer;

public final class PulledRowSerializers {
    public final KSerializer serializer() {
        return PulledRow$$serializer.INSTANCE;
    }
}
