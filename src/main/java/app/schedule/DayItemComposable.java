/*
 * Stores the full argument list of one timeline task card. When called with a Composer, it draws
 * the card by passing those values, plus changed flags computed on the spot, to
 * TimelineUi.TimelineTaskCard, then returns Unit.INSTANCE. All state lives in final fields filled
 * once by the constructor, so every call renders the same item, slot, callbacks and modifier.
 */
package app.schedule;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.model.timeline.TimeSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DayItemComposable implements Function2 {
    public final Modifier style;
    public final DayItem item;
    public final String title;
    public final int index;
    public final TimeSlot slot;
    public final Function0 onClick;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onToggle;
    public final Function0 onSelect;
    public final Function0 onDrag;
    public final Function1 onReorder;
    public final Function0 onPress;
    public final Function0 onRelease;
    public final Function0 onOpen;
    public final Function0 onShare;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final boolean isSelected;
    public final String note;
    public final boolean isExpanded;

    /**
     * Arguments are copied into same-named fields. Most callbacks share the Function0 type, so two
     * of them passed in swapped positions still compile, and the mistake shows only as the wrong
     * action at run time.
     */
    public DayItemComposable(DayItem item, String title, int index, TimeSlot slot, Function0 onClick, Function0 onEdit, Function0 onDelete, Function0 onToggle, Function0 onSelect, Function0 onDrag, Function1 onReorder, Function0 onPress, Function0 onRelease, Function0 onOpen, Function0 onShare, Function0 onClose, Function0 onRetry, boolean isSelected, String note, boolean isExpanded, Modifier style, int changedFlags) {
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
        // Any first argument that is not a Composer makes this cast throw ClassCastException. The
        // second argument is not read.
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 1, so the value passed on is the same on every call,
        // whatever changed value the caller supplies.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // This order mirrors the constructor except that style moves to the end, just before
        // composer and the flags. onReorder is the only Function1 and takes one argument, unlike
        // the other callbacks.
        TimelineUi.TimelineTaskCard(this.item, this.title, this.index, this.slot, this.onClick, this.onEdit, this.onDelete, this.onToggle, this.onSelect, this.onDrag, this.onReorder, this.onPress, this.onRelease, this.onOpen, this.onShare, this.onClose, this.onRetry, this.isSelected, this.note, this.isExpanded, this.style, composer, changed);
        return Unit.INSTANCE;
    }
}
