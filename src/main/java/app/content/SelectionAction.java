package app.content;

import android.view.View;

import g3.x_2;

import java.util.List;

import ku.a0_2;

import w2.b1_2;
import w2.c1_2;
import w2.x0_2;

import yq.c0_2;

import app.ui8.CompletionScreenKt;

/**
 * One action for three card outcomes; mode picks the branch in invoke
 */
public final class SelectionAction implements nr.a_2 {
    public final int mode;

    public final List items;
    public final x_2 listState;
    public final nr.k_2 onSelect;
    public final View view;
    public final nr.k_2 onDrag;
    public final a0_2 scope;
    public final c1_2 dragState;
    public final x0_2 isDragging;
    public final x0_2 isPressed;
    public final b1_2 offsetX;
    public final b1_2 offsetY;
    public final b1_2 rotation;
    public final x0_2 selectedState;
    public final nr.a_2 onComplete;
    public final x0_2 cardState;

    /**
     * Mode 0 always reports DECLINED, mode 1 always SELECTED, and any other value decides from the
     * horizontal offset
     */
    public SelectionAction(List items, x_2 listState, nr.k_2 onSelect,
                           View view, nr.k_2 onDrag, a0_2 scope, c1_2 dragState,
                           x0_2 isDragging, x0_2 isPressed, b1_2 offsetX,
                           b1_2 offsetY, b1_2 rotation, x0_2 selectedState,
                           nr.a_2 onComplete, x0_2 cardState, int mode) {
        this.mode = mode;
        this.items = items;
        this.listState = listState;
        this.onSelect = onSelect;
        this.view = view;
        this.onDrag = onDrag;
        this.scope = scope;
        this.dragState = dragState;
        this.isDragging = isDragging;
        this.isPressed = isPressed;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.selectedState = selectedState;
        this.onComplete = onComplete;
        this.cardState = cardState;
    }

    /**
     * This overload always sets mode 2, so invoke takes the offset-threshold branch
     */
    public SelectionAction(b1_2 offsetX, List items, x_2 listState, nr.k_2 onSelect,
                           View view, nr.k_2 onDrag, a0_2 scope, c1_2 dragState,
                           x0_2 isDragging, x0_2 isPressed, b1_2 offsetY, b1_2 rotation,
                           x0_2 selectedState, nr.a_2 onComplete, x0_2 cardState) {
        this.mode = 2;
        this.offsetX = offsetX;
        this.items = items;
        this.listState = listState;
        this.onSelect = onSelect;
        this.view = view;
        this.onDrag = onDrag;
        this.scope = scope;
        this.dragState = dragState;
        this.isDragging = isDragging;
        this.isPressed = isPressed;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.selectedState = selectedState;
        this.onComplete = onComplete;
        this.cardState = cardState;
    }

    @Override
    public Object invoke() {
        HabitStatus habitStatus;
        switch (mode) {
            case 0:
                habitStatus = HabitStatus.DECLINED;

                CompletionScreenKt.onIdentitySelected(
                        items, listState, onSelect, view, onDrag, scope, dragState,
                        isDragging, isPressed, offsetX, offsetY, rotation, selectedState,
                        onComplete, cardState, habitStatus
                );
                return c0_2.a;
            case 1:
                habitStatus = HabitStatus.SELECTED;
                CompletionScreenKt.onIdentitySelected(this.items, this.listState, this.onSelect, this.view, this.onDrag, this.scope, this.dragState, this.isDragging, this.isPressed, this.offsetX, this.offsetY, this.rotation, this.selectedState, this.onComplete, this.cardState, habitStatus);
                break;
            default:
                // Only the magnitude is tested: offsetX -180 and 180 both give 180 and pass the
                // 150 threshold, 149.9 does not, and exactly 150 passes
                float forceX = Math.abs(this.offsetX.k());
                // Past the threshold the drag direction picks the status, otherwise the offsets are reset
                if (forceX >= 150.0F) {
                    // A positive offset selects and a negative one declines, so -180 gives
                    // DECLINED
                    habitStatus = this.offsetX.k() > 0.0F ? HabitStatus.SELECTED : HabitStatus.DECLINED;
                    CompletionScreenKt.onIdentitySelected(this.items, this.listState, this.onSelect, this.view, this.onDrag, this.scope, this.dragState, this.isDragging, this.isPressed, this.offsetY, this.rotation, this.offsetX, this.selectedState, this.onComplete, this.cardState, habitStatus);
                } else {
                    // Only the two offsets and the card state are reset; rotation and the other
                    // states keep their values, and no status is reported
                    this.offsetX.l(0.0F);
                    this.offsetY.l(0.0F);
                    this.cardState.setValue(CardStateValue.NONE);
                }
        }
        return c0_2.a;
    }
}
