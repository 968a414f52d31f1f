/*
 * A pointer-input block that installs Compose drag detection on a PointerInputScope. It wires a
 * view, a shared MutableState, and a float meter with its threshold into the drag start, end,
 * cancel and drag callbacks.
 */
package app.chart;

import android.view.View;

import kotlin.jvm.functions.Function2;

import app.calendar.DispatchLambda;
import app.goal.ToggleStateAction;
import app.identity.CategoryToggleAction;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GraphPointerHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
	public final View view;
	public final MutableState state;
	public final float threshold;
	public final MutableFloatState meter;

	public GraphPointerHandler(View _view, MutableState _state, float _threshold, MutableFloatState _meter) {
		this.view = _view;
		this.state = _state;
		this.threshold = _threshold;
		this.meter = _meter;
	}

	@Override
	public final Object invoke(PointerInputScope scope, Continuation continuation) {
		MutableState outerState = this.state;
		// detectDragGestures takes its callbacks in the order start, end, cancel, drag. The first
		// three all share this.state, and only the drag callback sees meter and threshold.
		Object obj = DragGestureDetectorKt.detectDragGestures(scope, new CategoryToggleAction(this.view, outerState, 1), new ToggleStateAction(outerState, 19), new ToggleStateAction(outerState, 20), new DispatchLambda(this.meter, this.threshold, 0, 3), continuation);
		// Returning the suspension marker hands control back to the coroutine machinery. Once
		// detection returns without suspending, Unit signals completion.
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		}
		return Unit.INSTANCE;
	}
}
