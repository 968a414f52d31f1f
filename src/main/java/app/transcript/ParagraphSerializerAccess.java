package app.transcript;

import app.transcript.TranscriptParagraph$$serializer;

import kotlinx.serialization.KSerializer;

public final class ParagraphSerializerAccess {
    /**
     * Returns the shared serializer singleton; no new instance is made per call.
     */
    public final KSerializer serializer() {
        return TranscriptParagraph$$serializer.INSTANCE;
    }
}
