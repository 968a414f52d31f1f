package app.content;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.background.z_2;

import app.ui2.DispatchFunction;

import app.coroutines.e0_2;

import g3.x_2;

import java.util.List;

import ku.a0_2;

import w2.b1_2;
import w2.c1_2;
import w2.x0_2;

import yq.c0_2;

/**
 * Pointer handler for a card drag; every stored field is passed unchanged to the SelectionAction
 * it builds
 */
public final class CardDragHandler implements PointerInputEventHandler {
    public final b1_2 offsetX;
    public final List items;
    public final x_2 listState;
    public final nr.k_2 onSelect;
    public final View view;
    public final nr.k_2 onDrag;
    public final a0_2 scope;
    public final c1_2 dragState;
    public final x0_2 isDragging;
    public final x0_2 isPressed;
    public final b1_2 offsetY;
    public final b1_2 rotation;
    public final x0_2 selectedState;
    public final nr.a_2 onComplete;
    public final x0_2 cardState;

    public CardDragHandler(b1_2 offsetX, List items, x_2 listState,
                           nr.k_2 onSelect, View view, nr.k_2 onDrag, a0_2 scope,
                           c1_2 dragState, x0_2 isDragging, x0_2 isPressed,
                           b1_2 offsetY, b1_2 rotation, x0_2 selectedState,
                           nr.a_2 onComplete, x0_2 cardState) {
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
    public Object invoke(z_2 scope, cr.e_2 continuation) {
        // These four also go to DispatchFunction, so it and SelectionAction share the same offset,
        // view and card state objects
        b1_2 offsetX = this.offsetX;
        b1_2 offsetY = this.offsetY;
        View view = this.view;
        x0_2 cardState = this.cardState;

        // The pointer scope parameter goes to e0_2.f, while the stored a0_2 scope goes to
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

        // The suspension marker passes through as is; any other result becomes c0_2.a
        if (result != dr.a_2.COROUTINE_SUSPENDED) {
            result = c0_2.a;
        }

        return result;
    }
}
