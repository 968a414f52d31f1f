/*
 * Settles a swipe once a drag ends. Given a float offset, it snaps swipeState to plus threshold,
 * minus threshold or 0, and sets visibility to whether a swipe is in effect. invoke makes a fresh
 * instance holding the float in offset and runs invokeSuspend at once. That body never suspends,
 * so invoke returns Unit after both states are written.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SwipeOffsetHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	public float offset;
	public final float threshold;
	public final float limit;
	public final MutableFloatState swipeState;
	public final MutableState visibility;

	public SwipeOffsetHandler(float threshold, float limit, MutableFloatState swipeState, MutableState tickVisible, Continuation continuation) {
		super(3, continuation);
		this.threshold = threshold;
		this.limit = limit;
		this.swipeState = swipeState;
		this.visibility = tickVisible;
	}

	@Override
	public final Object invoke(Object scope, Object value, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		float v1 = ((Number) value).floatValue();
		Continuation cont = (Continuation) continuation;
		// A new instance per call keeps one call's offset from reaching another call on the same
		// object.
		SwipeOffsetHandler progressIndicatorKtSwipeActionItem11 = new SwipeOffsetHandler(this.threshold, this.limit, this.swipeState, this.visibility, cont);
		progressIndicatorKtSwipeActionItem11.offset = v1;
		Unit unit = Unit.INSTANCE;
		progressIndicatorKtSwipeActionItem11.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		boolean isSwipeStarted = false;
		boolean isSwiping = false;
		float targetValue;

		// Rethrows when result holds a failure rather than a value.
		ResultKt.throwOnFailure(result);
		float offset = this.offset;
		// a fling faster than three thresholds counts as a swipe on its own
		if (Math.abs(offset) > 3.0f * this.threshold) {
			isSwipeStarted = true;
		}

		// With threshold 100 and limit 50: offset 400 exceeds 300, so the swipe starts and the
		// target is 100. Offset 200 with a state of -60 starts nothing, but -60 passes the limit
		// and its sign gives -100. A state of 20 gives 0 and sets visibility to false.
		if (Math.abs(this.swipeState.getFloatValue()) > this.limit || isSwipeStarted) {
			isSwiping = true;
		}
		if (!isSwipeStarted) {
			offset = this.swipeState.getFloatValue();
		}
		float direction = Math.signum(offset);
		if (isSwiping && direction > 0.0f) {
			targetValue = this.threshold;
		}
		else if (isSwiping && direction < 0.0f) {
			targetValue = -this.threshold;
		}
		else {
			targetValue = 0.0f;
		}
		this.swipeState.setFloatValue(targetValue);
		this.visibility.setValue(isSwiping);
		return Unit.INSTANCE;
	}
}
