package app.pillars;

import kotlin.collections.EmptyList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Default state. Every list field and getItems return the same empty list, and the four sets start
 * empty and separate.
 */
public final class ProgressState {
    public final LinkedHashSet completedIds;
    public final List displayItems;
    public final LinkedHashSet dismissedIds;
    public final Set pendingIds;
    public final List emptyItems = EmptyList.INSTANCE;
    public final PillarScores metrics = new PillarScores(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d);
    public final Object itemsRef = this.emptyItems;
    public final String title = "";
    public final String subtitle = "";
    public final Set selectedIds = new LinkedHashSet();
    /**
     * This initializer reads itemsRef, so it must stay below that field. Moved above it,
     * visibleItems and displayItems would be null.
     */
    public final List visibleItems = (List) this.itemsRef;

    public ProgressState() {
        this.pendingIds = new LinkedHashSet();
        this.displayItems = this.visibleItems;
        this.completedIds = new LinkedHashSet();
        this.dismissedIds = new LinkedHashSet();
    }

    public final List getItems() {
        return (List) this.itemsRef;
    }
}
