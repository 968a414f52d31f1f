package app.schedule;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.model.timeline.TimeSlot;

/**
 * Holds every argument for TimelineUi.TimelineTaskCard and renders it with the composer from the
 * first argument. The second argument is never read.
 */
public final class DayItemComposable implements nr.n_2 {
    public final i3.s_2 style;
    public final DayItem item;
    public final String title;
    public final int index;
    public final TimeSlot slot;
    public final nr.a_2 onClick;
    public final nr.a_2 onEdit;
    public final nr.a_2 onDelete;
    public final nr.a_2 onToggle;
    public final nr.a_2 onSelect;
    public final nr.a_2 onDrag;
    public final nr.k_2 onReorder;
    public final nr.a_2 onPress;
    public final nr.a_2 onRelease;
    public final nr.a_2 onOpen;
    public final nr.a_2 onShare;
    public final nr.a_2 onClose;
    public final nr.a_2 onRetry;
    public final boolean isSelected;
    public final String note;
    public final boolean isExpanded;

    /**
     * The style parameter comes last here but is declared first. Field order has no effect, but
     * the positional call in invoke must match TimelineTaskCard's signature.
     */
    public DayItemComposable(DayItem item, String title, int index, TimeSlot slot, nr.a_2 onClick, nr.a_2 onEdit, nr.a_2 onDelete, nr.a_2 onToggle, nr.a_2 onSelect, nr.a_2 onDrag, nr.k_2 onReorder, nr.a_2 onPress, nr.a_2 onRelease, nr.a_2 onOpen, nr.a_2 onShare, nr.a_2 onClose, nr.a_2 onRetry, boolean isSelected, String note, boolean isExpanded, i3.s_2 style, int changedFlags) {
        this.item = item;
        this.title = title;
        this.index = index;
        this.slot = slot;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.onReorder = onReorder;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.isSelected = isSelected;
        this.note = note;
        this.isExpanded = isExpanded;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w2.n_2 composer = (w2.n_2) composerArg;
        // The fixed value 1 is passed every time, whatever changedArg holds.
        int changed = w2.b_2.H(1);
        TimelineUi.TimelineTaskCard(this.item, this.title, this.index, this.slot, this.onClick, this.onEdit, this.onDelete, this.onToggle, this.onSelect, this.onDrag, this.onReorder, this.onPress, this.onRelease, this.onOpen, this.onShare, this.onClose, this.onRetry, this.isSelected, this.note, this.isExpanded, this.style, composer, changed);
        return yq.c0_2.a;
    }
}
