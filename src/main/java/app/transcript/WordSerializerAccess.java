package app.transcript;

import app.transcript.TranscriptWord$$serializer;

import kotlinx.serialization.KSerializer;

public final class WordSerializerAccess {
    /**
     * Returns the shared TranscriptWord serializer singleton, not a fresh one.
     */
    public final KSerializer serializer() {
        return TranscriptWord$$serializer.INSTANCE;
    }
}
