package app.progress;

import build.designand.cyvaro.manager.appData.HabitTaskManager$UserHabitTaskConfigsRow$$serializer;
import kotlinx.serialization.KSerializer;

public final class HabitConfigRowCompanion {
    /**
     * Returns the shared serializer singleton for UserHabitTaskConfigsRow.
     */
    public final KSerializer serializer() {
        return HabitTaskManager$UserHabitTaskConfigsRow$$serializer.INSTANCE;
    }
}
