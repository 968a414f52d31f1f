package app.chart;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.calendar.DispatchLambda;
import app.goal.ToggleStateAction;
import app.identity.CategoryToggleAction;

import app.background.PointerInputScope;

import w2.b1_2;
import w2.x0_2;

import yq.Unit;

public final class GraphPointerHandler implements PointerInputEventHandler {
	public final View view;
	public final x0_2 state;
	public final float threshold;
	public final b1_2 meter;

	public GraphPointerHandler(View _view, x0_2 _state, float _threshold, b1_2 _meter) {
		this.view = _view;
		this.state = _state;
		this.threshold = _threshold;
		this.meter = _meter;
	}

	@Override
	public final Object invoke(PointerInputScope scope, cr.Continuation continuation) {
		x0_2 outerState = this.state;
		// The CategoryToggleAction and both ToggleStateAction handlers all share the same state
		// object.
		Object obj = q1.e0_2.e(scope, new CategoryToggleAction(this.view, outerState, 1), new ToggleStateAction(outerState, 19), new ToggleStateAction(outerState, 20), new DispatchLambda(this.threshold, this.meter), continuation);
		// The suspend marker must pass up unchanged so the caller waits; any finished result
		// becomes Unit.
		if (obj == dr.CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		}
		return Unit.INSTANCE;
	}
}
