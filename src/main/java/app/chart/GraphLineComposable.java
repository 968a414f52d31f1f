/*
 * Captures content, a point list, a label list, four coordinates, a value range, three drawing
 * sizes and three colors so Compose can call a0_2.w again with them and the Composer it passes in.
 */
package app.chart;

import com.google.android.gms.internal.play_billing.a0_2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class GraphLineComposable implements Function2 {
	public final DefaultLambda content;
	public final List points;
	public final List labels;
	public final float startX;
	public final float startY;
	public final float endX;
	public final float endY;
	public final float minValue;
	public final float maxValue;
	public final float lineWidth;
	public final float pointSize;
	public final float alpha;
	public final long lineColor;
	public final long fillColor;
	public final long pointColor;

	public GraphLineComposable(DefaultLambda _content, List _points, List _labels, float _startX, float _startY, float _endX, float _endY, float _minValue, float _maxValue, float _lineWidth, float _pointSize, float _alpha, long _lineColor, long _fillColor, long _pointColor, int _changed) {
		this.content = _content;
		this.points = _points;
		this.labels = _labels;
		this.startX = _startX;
		this.startY = _startY;
		this.endX = _endX;
		this.endY = _endY;
		this.minValue = _minValue;
		this.maxValue = _maxValue;
		this.lineWidth = _lineWidth;
		this.pointSize = _pointSize;
		this.alpha = _alpha;
		this.lineColor = _lineColor;
		this.fillColor = _fillColor;
		this.pointColor = _pointColor;
	}
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		((Number)obj2).intValue();

		// The mask handed to updateChangedFlags is a fixed constant, so every re-invocation passes
		// a0_2.w the same flags whatever the captured values are.
		int newChanged = RecomposeScopeImplKt.updateChangedFlags(920346625);
		// The fifteen captured values go out in constructor order, with the Composer and mask
		// last. Swapping two floats or two longs still compiles, so this order must match the
		// callee's parameter list exactly.
		a0_2.w(this.content, this.points, this.labels, this.startX, this.startY, this.endX, this.endY, this.minValue, this.maxValue, this.lineWidth, this.pointSize, this.alpha, this.lineColor, this.fillColor, this.pointColor, composer, newChanged);
		return Unit.INSTANCE;
	}
}
