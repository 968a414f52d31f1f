/*
 * Returns the kotlinx KSerializer for SelectedVisualsUpsert, taken from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class SelectedVisualsUpsertSerializerHolder {
    public final KSerializer serializer() {
        return SelectedVisualsUpsert.Companion.serializer();
    }
}
