package app.viewstate;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;

public final class ScreenState {
    public final ParcelableSnapshotMutableState enabled;
    public final ParcelableSnapshotMutableState mode;
    public final ParcelableSnapshotMutableState items;
    public final ParcelableSnapshotMutableState query;

    /**
     * The cast requires query to hold only String values, and anything else throws
     * ClassCastException here.
     */
    public final String getQuery() {
        return (String) query.getValue();
    }

    public final void setEnabled(boolean z) {
        enabled.setValue(z);
    }

    /**
     * Starts disabled, with an empty item list.
     */
    public ScreenState() {
        this.enabled = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.mode = SnapshotStateKt.mutableStateOf(Rect.e, SnapshotStateKt.structuralEqualityPolicy());
        this.items = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
