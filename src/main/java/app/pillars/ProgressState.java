package app.pillars;

import kotlin.collections.EmptyList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The progress check's state. The default state: every list field and getItems return the same
 * empty list, and the four sets start empty and separate.
 */
public final class ProgressState {
    public final LinkedHashSet completedIds;
    public final List displayItems;
    public final LinkedHashSet dismissedIds;
    public final Set pendingIds;
    public final List emptyItems = EmptyList.INSTANCE;
    public final PillarScores metrics;
    public final Object itemsRef;
    public final String title;
    public final String subtitle;
    public final Set selectedIds = new LinkedHashSet();
    /** The same list as itemsRef; displayItems too. */
    public final List visibleItems;

    public ProgressState() {
        this(new PillarScores(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d), "", "", EmptyList.INSTANCE);
    }

    /**
     * The progress check's state as ProgressCheck works it out: the six scores, the strongest
     * pillar (title) and the one that needs attention (subtitle), and the suggested tasks.
     */
    public ProgressState(PillarScores metrics, String title, String subtitle, List items) {
        this.metrics = metrics;
        this.title = title;
        this.subtitle = subtitle;
        this.itemsRef = items;
        this.visibleItems = (List) this.itemsRef;
        this.pendingIds = new LinkedHashSet();
        this.displayItems = this.visibleItems;
        this.completedIds = new LinkedHashSet();
        this.dismissedIds = new LinkedHashSet();
    }

    public final List getItems() {
        return (List) this.itemsRef;
    }
}
