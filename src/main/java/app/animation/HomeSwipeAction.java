/*
 * Captures the full argument set of DayItemBottomBar.Content and replays it when invoked as a
 * Function2, with the first argument cast to Composer. It covers drag state, the item list,
 * position data, lock and drag flags, and the drag, threshold, finish and dismiss callbacks, plus
 * a modifier and the content slot. Every field is written once in the constructor and passed
 * through untouched, in the same order.
 */
package app.animation;

import app.analytics7.DayItemBottomBar;
import app.day.DragStateValue;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeSwipeAction implements Function2 {
    public final DragStateValue $dragState;
    public final List $items;
    public final boolean $enabled;
    public final double $earlyLogicalPosition;
    public final int $index;
    public final int $total;
    public final int $position;
    public final boolean $isDragging;
    public final boolean $isLocked;
    public final Function0 $onCancelDrag;
    public final Function0 $onHome;
    public final Function0 $onStalenessFlag;
    public final Function1 $onDragStartEvent;
    public final Function1 $onDragMoveEvent;
    public final Function1 $onDragEndEvent;
    public final SwipeDragHandler $dragHandler;
    public final Function3 $onRightThreshold;
    public final Function1 $onLeftThreshold;
    public final Function0 $onFinish;
    public final Function0 $onDismiss;
    public final Modifier $modifier;
    /**
     * Passed through as the content slot. This class never calls it directly.
     */
    public final Function2 $content;

    /**
     * The trailing flags argument is not stored. invoke builds its mask from a constant instead.
     */
    public HomeSwipeAction(DragStateValue dragState, List items, boolean enabled, double earlyLogicalPosition, int index, int total, int position,
            boolean isDragging, boolean isLocked, Function0 onCancelDrag, Function0 onHome, Function0 onStalenessFlag,
            Function1 onDragStartEvent, Function1 onDragMoveEvent, Function1 onDragEndEvent, SwipeDragHandler dragHandler,
            Function3 onRightThreshold, Function1 onLeftThreshold, Function0 onFinish, Function0 onDismiss,
            Modifier modifier, Function2 content, int flags) {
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

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unlike the sibling classes, the mask starts from a fixed 1 rather than a stored value,
        // so no caller-supplied changed bits reach Content.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Neighbouring parameters share types: three Function1 drag events, several Function0
        // callbacks and three ints. A swapped position compiles but routes the wrong value. The
        // second invoke argument is ignored.
        DayItemBottomBar.Content(this.$dragState, this.$items, this.$enabled, this.$earlyLogicalPosition, this.$index, this.$total,
                this.$position, this.$isDragging, this.$isLocked, this.$onCancelDrag, this.$onHome, this.$onStalenessFlag,
                this.$onDragStartEvent, this.$onDragMoveEvent, this.$onDragEndEvent, this.$dragHandler, this.$onRightThreshold,
                this.$onLeftThreshold, this.$onFinish, this.$onDismiss, this.$modifier, this.$content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
