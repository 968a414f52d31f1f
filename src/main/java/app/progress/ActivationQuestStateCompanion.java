/*
 * Returns the kotlinx serializer for ActivationQuestState by delegating to its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class ActivationQuestStateCompanion {
    public final KSerializer serializer() {
        return ActivationQuestState.Companion.serializer();
    }
}
