package app.program;

import build.designand.riselife.sync.dayItem.ProgramDayItemRowSnapshot$$serializer;

/**
 * Companion that hands out the generated serializer.
 */
public final class ProgramDayItemRowSnapshotCompanion {

    /**
     * Every call returns the same shared INSTANCE.
     */
    public final dv.b_2 serializer() { return ProgramDayItemRowSnapshot$$serializer.INSTANCE; }
}
