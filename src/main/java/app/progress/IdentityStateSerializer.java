package app.progress;


import kotlinx.serialization.KSerializer;

/**
 * Companion for identity state serialization.
 */
public final class IdentityStateSerializer {
    /**
     * Returns the single shared serializer INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return IdentityState.Companion.serializer();
    }
}
