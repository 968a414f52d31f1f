/*
 * Wires a pointer scope to the two gesture callbacks that drive the card. invoke passes its
 * PointerInputScope to e0_2.f along with two callbacks. The first is a SelectionAction that
 * receives all fifteen captured values. The second is a DispatchFunction with code 21 that
 * receives only the two offsets, the View and the card state. Every captured state holder is held
 * by reference and shared with the caller, so writes made by either callback show up in the
 * composition that created this handler. invoke suspends whenever e0_2.f suspends and otherwise
 * completes with Unit.
 */
package app.content;

import android.view.View;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;


import app.ui2.DispatchFunction;

import app.coroutines.e0_2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardDragHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    /**
     * Horizontal drag offset shared with both callbacks; SelectionAction compares its absolute
     * value against 150 to choose between reporting a status and resetting the card.
     */
    public final MutableFloatState offsetX;
    public final List items;
    public final SnapshotStateMap listState;
    public final Function1 onSelect;
    public final View view;
    public final Function1 onDrag;
    public final CoroutineScope scope;
    public final MutableIntState dragState;
    public final MutableState isDragging;
    public final MutableState isPressed;
    public final MutableFloatState offsetY;
    public final MutableFloatState rotation;
    public final MutableState selectedState;
    public final Function0 onComplete;
    /**
     * SelectionAction sets this to CardStateValue.NONE when a drag ends under the threshold, and
     * DispatchFunction also receives it.
     */
    public final MutableState cardState;

    /**
     * Only stores references, so the caller keeps ownership of each state holder, and any object
     * built from these fields sees the same instances.
     */
    public CardDragHandler(MutableFloatState offsetX, List items, SnapshotStateMap listState,
                           Function1 onSelect, View view, Function1 onDrag, CoroutineScope scope,
                           MutableIntState dragState, MutableState isDragging, MutableState isPressed,
                           MutableFloatState offsetY, MutableFloatState rotation, MutableState selectedState,
                           Function0 onComplete, MutableState cardState) {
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
     * Each call builds a fresh SelectionAction and DispatchFunction, so nothing carries over
     * between pointer sessions except through the shared state objects.
     */
    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        MutableFloatState offsetX = this.offsetX;
        MutableFloatState offsetY = this.offsetY;
        View view = this.view;
        MutableState cardState = this.cardState;

        // The pointer scope parameter goes to e0_2.f, while the stored CoroutineScope scope goes to
        // SelectionAction; the 15-argument constructor fixes mode 2, the offset-threshold branch
        Object result = e0_2.f(
                scope,
                null,
                new SelectionAction(offsetX, items, listState, onSelect, view, onDrag, this.scope,
                        dragState, isDragging, isPressed, offsetY, rotation, selectedState,
                        onComplete, cardState),
                null,
                new DispatchFunction(21, offsetX, offsetY, view, cardState),
                continuation,
                5);

        // The suspension marker passes through as is; any other result becomes Unit.INSTANCE
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
