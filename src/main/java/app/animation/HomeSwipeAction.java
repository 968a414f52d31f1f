package app.animation;

import app.analytics7.DayItemBottomBar;
import app.day.DragStateValue;
import java.util.List;

/**
 * Captures every argument of DayItemBottomBar.Content so that invoke can replay the call. Fields
 * map one-to-one, in order, onto Content's parameters. Adding a parameter there means adding a
 * field, a constructor argument and an invoke argument at the same position.
 */
public final class HomeSwipeAction implements nr.Function2 {
    public final DragStateValue $dragState;
    public final List $items;
    public final boolean $enabled;
    public final double $earlyLogicalPosition;
    public final int $index;
    public final int $total;
    public final int $position;
    public final boolean $isDragging;
    public final boolean $isLocked;
    public final nr.Function0 $onCancelDrag;
    public final nr.Function0 $onHome;
    public final nr.Function0 $onStalenessFlag;
    public final nr.k_2 $onDragStartEvent;
    public final nr.k_2 $onDragMoveEvent;
    public final nr.k_2 $onDragEndEvent;
    public final SwipeDragHandler $dragHandler;
    public final nr.o_2 $onRightThreshold;
    public final nr.k_2 $onLeftThreshold;
    public final nr.Function0 $onFinish;
    public final nr.Function0 $onDismiss;
    public final i3.s_2 $modifier;
    public final nr.Function2 $content;

    /**
     * flags is not stored; invoke always passes H(1) instead.
     */
    public HomeSwipeAction(DragStateValue dragState, List items, boolean enabled, double earlyLogicalPosition, int index, int total, int position,
            boolean isDragging, boolean isLocked, nr.Function0 onCancelDrag, nr.Function0 onHome, nr.Function0 onStalenessFlag,
            nr.k_2 onDragStartEvent, nr.k_2 onDragMoveEvent, nr.k_2 onDragEndEvent, SwipeDragHandler dragHandler,
            nr.o_2 onRightThreshold, nr.k_2 onLeftThreshold, nr.Function0 onFinish, nr.Function0 onDismiss,
            i3.s_2 modifier, nr.Function2 content, int flags) {
        this.$dragState = dragState;
        this.$items = items;
        this.$enabled = enabled;
        this.$earlyLogicalPosition = earlyLogicalPosition;
        this.$index = index;
        this.$total = total;
        this.$position = position;
        this.$isDragging = isDragging;
        this.$isLocked = isLocked;
        this.$onCancelDrag = onCancelDrag;
        this.$onHome = onHome;
        this.$onStalenessFlag = onStalenessFlag;
        this.$onDragStartEvent = onDragStartEvent;
        this.$onDragMoveEvent = onDragMoveEvent;
        this.$onDragEndEvent = onDragEndEvent;
        this.$dragHandler = dragHandler;
        this.$onRightThreshold = onRightThreshold;
        this.$onLeftThreshold = onLeftThreshold;
        this.$onFinish = onFinish;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$content = content;
    }

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        int changedFlags = w2.b_2.H(1);
        // Neighbouring parameters share types: three nr.k_2 drag events, several Function0
        // callbacks and three ints. A swapped position compiles but routes the wrong value. The
        // second invoke argument is ignored.
        DayItemBottomBar.Content(this.$dragState, this.$items, this.$enabled, this.$earlyLogicalPosition, this.$index, this.$total,
                this.$position, this.$isDragging, this.$isLocked, this.$onCancelDrag, this.$onHome, this.$onStalenessFlag,
                this.$onDragStartEvent, this.$onDragMoveEvent, this.$onDragEndEvent, this.$dragHandler, this.$onRightThreshold,
                this.$onLeftThreshold, this.$onFinish, this.$onDismiss, this.$modifier, this.$content, composer, changedFlags);
        return yq.Unit.INSTANCE;
    }
}
