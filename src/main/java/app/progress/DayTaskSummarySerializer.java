package app.progress;


import kotlinx.serialization.KSerializer;

/**
 * Companion for day task summary payloads.
 */
public final class DayTaskSummarySerializer {
    /**
     * Returns the single shared serializer INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return DayTaskSummaryDTO.Companion.serializer();
    }
}
