/*
 * Captures x and y value lists, drawing sizes, axis bounds, padding, three colors and two changed
 * masks so Compose can call a0_2.h again with the Composer it passes in.
 */
package app.chart;

import com.google.android.gms.internal.play_billing.a0_2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class GraphSeriesComposable implements Function2 {
	public final List xValues;
	public final List yValues;
	public final float strokeWidth;
	public final float pointRadius;
	public final float smoothness;
	/**
	 * Bounds are stored in y-then-x order (minY, maxY, minX, maxX), and invoke passes them to
	 * a0_2.h in that same order. Keep the constructor, the fields and the call in step when
	 * editing.
	 */
	public final float minY;
	public final float maxY;
	public final float minX;
	public final float maxX;
	public final float padding;
	public final long lineColor;
	public final long pointColor;
	public final long fillColor;
	public final int changed;
	public final int changed1;

	public GraphSeriesComposable(List xValues, List yValues, float strokeWidth, float pointRadius, float smoothness, float minY, float maxY, float minX, float maxX, float padding, long lineColor, long pointColor, long fillColor, int changed, int changed1) {
		this.xValues = xValues;
		this.yValues = yValues;
		this.strokeWidth = strokeWidth;
		this.pointRadius = pointRadius;
		this.smoothness = smoothness;
		this.minY = minY;
		this.maxY = maxY;
		this.minX = minX;
		this.maxX = maxX;
		this.padding = padding;
		this.lineColor = lineColor;
		this.pointColor = pointColor;
		this.fillColor = fillColor;
		this.changed = changed;
		this.changed1 = changed1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		((Number)obj2).intValue();
		// Only the first mask has bit 0 forced on, so 2 becomes 3. changed1 is normalized as
		// captured, so 0 stays 0 going into updateChangedFlags.
		int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		int newChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
		a0_2.h(this.xValues, this.yValues, this.strokeWidth, this.pointRadius, this.smoothness, this.minY, this.maxY, this.minX, this.maxX, this.padding, this.lineColor, this.pointColor, this.fillColor, composer, newChanged, newChanged1);
		return Unit.INSTANCE;
	}
}
