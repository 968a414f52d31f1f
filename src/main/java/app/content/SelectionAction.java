/*
 * Turns a finished card gesture into a HabitStatus and passes it, with all fifteen captured
 * values, to CompletionScreenKt.onIdentitySelected. Mode 0 always reports DECLINED and mode 1
 * always reports SELECTED. Any other mode, which the fifteen-argument constructor fixes at 2,
 * decides from the horizontal offset and either reports a status or snaps the card back. The state
 * holders are shared with the composition that created them, so values reset here are seen there
 * directly.
 */
package app.content;

import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.ui8.CompletionScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value for the offset-driven branch.
     */
    public final int mode;

    public final List items;
    public final SnapshotStateMap listState;
    public final Function1 onSelect;
    public final View view;
    public final Function1 onDrag;
    public final CoroutineScope scope;
    public final MutableIntState dragState;
    public final MutableState isDragging;
    public final MutableState isPressed;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;
    public final MutableFloatState rotation;
    public final MutableState selectedState;
    public final Function0 onComplete;
    public final MutableState cardState;

    /**
     * Constructor with an explicit mode; here offsetX comes after isPressed, while the other
     * constructor takes it first and fixes mode at 2.
     */
    public SelectionAction(List items, SnapshotStateMap listState, Function1 onSelect,
                           View view, Function1 onDrag, CoroutineScope scope, MutableIntState dragState,
                           MutableState isDragging, MutableState isPressed, MutableFloatState offsetX,
                           MutableFloatState offsetY, MutableFloatState rotation, MutableState selectedState,
                           Function0 onComplete, MutableState cardState, int mode) {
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

    public SelectionAction(MutableFloatState offsetX, List items, SnapshotStateMap listState, Function1 onSelect,
                           View view, Function1 onDrag, CoroutineScope scope, MutableIntState dragState,
                           MutableState isDragging, MutableState isPressed, MutableFloatState offsetY, MutableFloatState rotation,
                           MutableState selectedState, Function0 onComplete, MutableState cardState) {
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

    /**
     * Returns Unit from every branch; only the default branch can finish without calling
     * onIdentitySelected.
     */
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
                return Unit.INSTANCE;
            case 1:
                // Reports SELECTED without reading either offset.
                habitStatus = HabitStatus.SELECTED;
                CompletionScreenKt.onIdentitySelected(this.items, this.listState, this.onSelect, this.view, this.onDrag, this.scope, this.dragState, this.isDragging, this.isPressed, this.offsetX, this.offsetY, this.rotation, this.selectedState, this.onComplete, this.cardState, habitStatus);
                break;
            default:
                // For example, an offset of -200 gives 200, which passes the threshold and, being
                // negative, picks DECLINED; an offset of 120 fails the threshold and the card is
                // reset.
                float forceX = Math.abs(this.offsetX.k());
                // Past the threshold the drag direction picks the status, otherwise the offsets are reset
                if (forceX >= 150.0F) {
                    // Exactly 150 already counts as past the threshold. An offset of zero cannot
                    // reach this line, so the sign test only sees positive values, which give
                    // SELECTED, or negative ones, which give DECLINED.
                    habitStatus = this.offsetX.k() > 0.0F ? HabitStatus.SELECTED : HabitStatus.DECLINED;
                    CompletionScreenKt.onIdentitySelected(this.items, this.listState, this.onSelect, this.view, this.onDrag, this.scope, this.dragState, this.isDragging, this.isPressed, this.offsetX, this.offsetY, this.rotation, this.selectedState, this.onComplete, this.cardState, habitStatus);
                } else {
                    // Writes 0 to both offsets through l and sets the card state to NONE, which
                    // returns the card to rest without reporting any status.
                    this.offsetX.l(0.0F);
                    this.offsetY.l(0.0F);
                    this.cardState.setValue(CardStateValue.NONE);
                }
        }
        return Unit.INSTANCE;
    }
}
