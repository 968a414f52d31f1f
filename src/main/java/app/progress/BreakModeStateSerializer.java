/*
 * Returns the serializer of BreakModeState through its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class BreakModeStateSerializer {
    public final KSerializer serializer() {
        return BreakModeState.Companion.serializer();
    }
}
