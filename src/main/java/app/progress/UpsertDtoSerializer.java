package app.progress;


import kotlinx.serialization.KSerializer;

/**
 * Companion exposing the serializer for upsert payloads.
 */
public final class UpsertDtoSerializer {
    /**
     * Returns the single shared serializer INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return UserProgramDataUpsertDTO.Companion.serializer();
    }
}
