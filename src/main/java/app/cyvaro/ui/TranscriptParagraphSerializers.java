/*
 * Returns the shared TranscriptParagraph$$serializer INSTANCE as a KSerializer through an instance
 * method.
 */
package app.cyvaro.ui;

import build.designand.riselife.ui.theme.v6.TranscriptParagraph$$serializer;

import kotlinx.serialization.KSerializer;

public final class TranscriptParagraphSerializers {
    public final KSerializer serializer() {
        return TranscriptParagraph$$serializer.INSTANCE;
    }
}
