/*
 * Returns the shared TranscriptWord$$serializer INSTANCE as a KSerializer; callers need an
 * instance to reach it.
 */
package app.cyvaro.ui;

import build.designand.riselife.ui.theme.v6.TranscriptWord$$serializer;

import kotlinx.serialization.KSerializer;

public final class TranscriptWordSerializers {
    public final KSerializer serializer() {
        return TranscriptWord$$serializer.INSTANCE;
    }
}
