/*
 * Pointer-input block that passes gesture detection to PointerGestures.detect with a single
 * ActionLambda. The ActionLambda is built from the captured items, threshold, scroll callback,
 * host view and item-width state.
 */
package app.slider;

import android.view.View;

import kotlin.jvm.functions.Function2;

import animation.ActionLambda;
import androidx.compose.ui.input.pointer.PointerInputScope;
import gestures.PointerGestures;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.IntState;

import kotlin.Unit;

public final class ListPointerHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final View $hostView$inlined;
    public final IntState $itemWidthPx$delegate;
    public final Function1 $onScrolled$inlined;
    public final List $items$inlined;
    public final float $scrollThreshold$inlined;

    public ListPointerHandler(List list, float f, Function1 function1, View view, IntState intState) {
        this.$items$inlined = list;
        this.$scrollThreshold$inlined = f;
        this.$onScrolled$inlined = function1;
        this.$hostView$inlined = view;
        this.$itemWidthPx$delegate = intState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object detect = PointerGestures.detect(pointerInputScope, null, null, new ActionLambda(this.$items$inlined, this.$scrollThreshold$inlined, this.$onScrolled$inlined, this.$hostView$inlined, this.$itemWidthPx$delegate), continuation, 7);
        // Only the COROUTINE_SUSPENDED marker is passed through. Any other result of detect,
        // whatever its value, becomes Unit.
        return detect == CoroutineSingletons.COROUTINE_SUSPENDED ? detect : Unit.INSTANCE;
    }
}
