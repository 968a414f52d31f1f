package app.cyvaro.ui;

import build.designand.riselife.ui.theme.v6.TranscriptParagraph$$serializer;

import dv.b_2;

public final class TranscriptParagraphSerializers {
    /**
     * Hands back the single generated serializer instance; nothing is built per call.
     */
    public final b_2 serializer() {
        return TranscriptParagraph$$serializer.INSTANCE;
    }
}
