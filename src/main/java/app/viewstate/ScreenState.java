/*
 * Holds four pieces of Compose snapshot state for a screen: an enabled flag, anchor bounds, a list
 * of items and a query. They start as false, a zero Rect, an empty list and an empty query, and
 * composables that read them recompose when they change.
 */
package app.viewstate;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import java.util.List;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;

public final class ScreenState {
    public final MutableState<Boolean> enabled;
    public final MutableState<Rect> anchorBounds;
    public final MutableState<List<?>> items;
    public final MutableState<String> query;

    /**
     * The search text the list is filtered by.
     */
    public final String currentQuery() {
        return query.getValue();
    }

    public final void setEnabled(boolean value) {
        enabled.setValue(value);
    }

    public ScreenState() {
        // structuralEqualityPolicy means writing a value equal by equals to the current one is not
        // treated as a change, so its readers are not invalidated.
        this.enabled = SnapshotStateKt.mutableStateOf((Boolean) false, SnapshotStateKt.structuralEqualityPolicy());
        this.anchorBounds = SnapshotStateKt.mutableStateOf(Rect.Companion.getZero(), SnapshotStateKt.structuralEqualityPolicy());
        this.items = SnapshotStateKt.mutableStateOf((List<?>) EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
