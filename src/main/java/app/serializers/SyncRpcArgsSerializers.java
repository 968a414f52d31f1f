/*
 * Returns the shared SyncRpcArgs$$serializer INSTANCE as a KSerializer; callers need an instance
 * to reach it.
 */
package app.serializers;

import build.designand.riselife.sync.core.SyncRpcArgs$$serializer;

import kotlinx.serialization.KSerializer;

public final class SyncRpcArgsSerializers {
    public final KSerializer serializer() {
        return SyncRpcArgs$$serializer.INSTANCE;
    }
}
