package app.progress;


import kotlinx.serialization.KSerializer;

/**
 * Companion for mastery level rows.
 */
public final class SeasonMasteryLevelSerializer {
    /**
     * Returns the single shared serializer INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return UserMasteryLevelRow.Companion.serializer();
    }
}
