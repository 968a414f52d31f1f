/*
 * Pointer-input block that hands gesture handling to GestureHelpers.awaitGestures. It passes along
 * a LambdaBlock built from the captured progress data, coroutine scope, completion callback and
 * two states. The handler itself only forwards these values; the response to each gesture is
 * decided inside LambdaBlock.
 */
package app.progress2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputScope;

import build.designand.cyvaro.data.program.ProgressData;

import app.actions.LambdaBlock;

import app.coroutines.GestureHelpers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ProgressPointerHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final MutableState highlightState;
    public final ProgressData progressData;
    public final CoroutineScope scope;
    public final Function0 onComplete;
    public final MutableState selectionState;

    public ProgressPointerHandler(ProgressData progressData, CoroutineScope scope, Function0 onComplete, MutableState selectionState, MutableState highlightState) {
        this.progressData = progressData;
        this.scope = scope;
        this.onComplete = onComplete;
        this.selectionState = selectionState;
        this.highlightState = highlightState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // A new LambdaBlock is built on each invocation from the same captured fields, and the
        // remaining arguments are passed as given.
        Object objAwaitGestures = GestureHelpers.awaitGestures(pointerInputScope, null, null, new LambdaBlock(this.progressData, this.scope, this.onComplete, this.selectionState, this.highlightState), continuation, 7);
        // If awaitGestures suspends, the suspended marker is returned upward so the coroutine
        // resumes later; otherwise Unit is returned.
        return objAwaitGestures == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitGestures : Unit.INSTANCE;
    }
}
