package app.calendar;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Three separate SnapshotStateMap instances, created with the holder and never reassigned.
 */
public final class CalendarStateHolder {
    public final SnapshotStateMap dayStates = new SnapshotStateMap();
    public final SnapshotStateMap weekStates = new SnapshotStateMap();
    public final SnapshotStateMap monthStates = new SnapshotStateMap();
}
