package app.program;

import kotlinx.serialization.KSerializer;

import build.designand.riselife.sync.dayItem.ProgramDayItemRowSnapshot$$serializer;

/**
 * Companion that hands out the generated serializer.
 */
public final class ProgramDayItemRowSnapshotCompanion {

    /**
     * Every call returns the same shared INSTANCE.
     */
    public final KSerializer serializer() { return ProgramDayItemRowSnapshot$$serializer.INSTANCE; }
}
