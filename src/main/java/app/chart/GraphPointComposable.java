/*
 * Captures a WeekDayDisplayData, five floats, three colors and a Modifier so Compose can call
 * a0_2.i again with the Composer it supplies and a refreshed changed mask.
 */
package app.chart;

import com.google.android.gms.internal.play_billing.a0_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class GraphPointComposable implements Function2 {
	public final WeekDayDisplayData displayData;
	public final float offsetX;
	public final float offsetY;
	public final float radius;
	public final float strokeWidth;
	public final float spacing;
	public final long color;
	public final long borderColor;
	public final long textColor;
	public final Modifier modifier;
	public final int changed;

	public GraphPointComposable(WeekDayDisplayData _displayData, float _offsetX, float _offsetY, float _radius, float _strokeWidth, float _spacing, long _color, long _borderColor, long _textColor, Modifier _modifier, int _changed) {
		this.displayData = _displayData;
		this.offsetX = _offsetX;
		this.offsetY = _offsetY;
		this.radius = _radius;
		this.strokeWidth = _strokeWidth;
		this.spacing = _spacing;
		this.color = _color;
		this.borderColor = _borderColor;
		this.textColor = _textColor;
		this.modifier = _modifier;
		this.changed = _changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		((Number)obj2).intValue();
		// ORing 1 into the captured changed mask, for example turning 8 into 9, and normalizing it
		// with updateChangedFlags gives the mask the callee receives. The int argument of invoke
		// plays no part.
		int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		// Argument order follows the constructor. The floats and the longs each share a type, so a
		// misordered pair compiles but draws with the wrong offset, size or color.
		a0_2.i(this.displayData, this.offsetX, this.offsetY, this.radius, this.strokeWidth, this.spacing, this.color, this.borderColor, this.textColor, this.modifier, composer, newChanged);
		return Unit.INSTANCE;
	}
}
