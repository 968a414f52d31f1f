package app.transcript;

import app.transcript.TranscriptParagraph$$serializer;

import dv.b_2;

public final class ParagraphSerializerAccess {
    /**
     * Returns the shared serializer singleton; no new instance is made per call.
     */
    public final b_2 serializer() {
        return TranscriptParagraph$$serializer.INSTANCE;
    }
}
