package app.transcript;

import app.transcript.TranscriptWord$$serializer;

import dv.b_2;

public final class WordSerializerAccess {
    /**
     * Returns the shared TranscriptWord serializer singleton, not a fresh one.
     */
    public final b_2 serializer() {
        return TranscriptWord$$serializer.INSTANCE;
    }
}
