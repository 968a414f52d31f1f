/*
 * Adds or removes one integer id in a list held in Compose state and writes back a new sorted
 * list.
 */
package app.habit;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

public final class ToggleListItemAction implements Function0 {
    public final boolean wasSelected;
    public final int itemId;
    public final MutableState selectedItems;

    public ToggleListItemAction(MutableState selectedItems, boolean wasSelected, int itemId) {
        this.selectedItems = selectedItems;
        this.wasSelected = wasSelected;
        this.itemId = itemId;
    }

    public final Object invoke() {
        MutableState state = this.selectedItems;
        // A mutable copy is made, so the list currently in state is left as it was.
        List list = CollectionsKt.toMutableList((java.util.Collection) state.getValue());

        if (this.wasSelected) {
            // Removes the Integer object, not the element at that index, and only the first equal
            // entry goes.
            list.remove(Integer.valueOf(this.itemId));
        } else {
            // There is no duplicate check, so an id already present is added again.
            list.add(Integer.valueOf(this.itemId));
        }

        // Keeps the stored list ascending. For example, [5, 1] plus 3 becomes [1, 3, 5].
        state.setValue(CollectionsKt.sorted(list));
        return Unit.INSTANCE;
    }
}
