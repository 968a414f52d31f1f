/*
 * Captures nineteen values so Compose can run b_2.w again with them and the Composer it supplies:
 * a Modifier, an entry list, flags, seven layout floats, four colors, a title and three int masks.
 */
package app.chart;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class GraphLegendComposable implements Function2 {
	public final Modifier modifier;
	public final List entries;
	public final boolean showValues;
	public final float barWidth;
	public final float barSpacing;
	public final float topPadding;
	public final float bottomPadding;
	public final float leftPadding;
	public final float rightPadding;
	public final float labelSpacing;
	public final long barColor;
	public final long negativeColor;
	public final long gridColor;
	public final long labelColor;
	public final String title;
	public final boolean stacked;
	/**
	 * Two change masks are carried. changed gets bit 0 set before it is normalized, while changed1
	 * is normalized exactly as captured.
	 */
	public final int changed;
	public final int changed1;
	public final int defaultFlags;

	public GraphLegendComposable(Modifier _modifier, List _entries, boolean _showValues, float _barWidth, float _barSpacing, float _topPadding, float _bottomPadding, float _leftPadding, float _rightPadding, float _labelSpacing, long _barColor, long _negativeColor, long _gridColor, long _labelColor, String _title, boolean _stacked, int _changed, int _changed1, int _defaultFlags) {
		this.modifier = _modifier;
		this.entries = _entries;
		this.showValues = _showValues;
		this.barWidth = _barWidth;
		this.barSpacing = _barSpacing;
		this.topPadding = _topPadding;
		this.bottomPadding = _bottomPadding;
		this.leftPadding = _leftPadding;
		this.rightPadding = _rightPadding;
		this.labelSpacing = _labelSpacing;
		this.barColor = _barColor;
		this.negativeColor = _negativeColor;
		this.gridColor = _gridColor;
		this.labelColor = _labelColor;
		this.title = _title;
		this.stacked = _stacked;
		this.changed = _changed;
		this.changed1 = _changed1;
		this.defaultFlags = _defaultFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		((Number)obj2).intValue();

		// Only the first mask is ORed with 1. For example, captured values 0 and 0 become 1 and 0
		// before updateChangedFlags. defaultFlags skips normalization entirely.
		int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		int newChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
		// Arguments go out in constructor order, followed by the Composer and the three masks.
		// Most neighbours share a type (seven floats, four longs), so a reordering still compiles
		// but silently hands the callee the wrong padding, spacing or color.
		android.support.v4.media.session.b_2.w(this.modifier, this.entries, this.showValues, this.barWidth, this.barSpacing, this.topPadding, this.bottomPadding, this.leftPadding, this.rightPadding, this.labelSpacing, this.barColor, this.negativeColor, this.gridColor, this.labelColor, this.title, this.stacked, composer, newChanged, newChanged1, this.defaultFlags);
		return Unit.INSTANCE;
	}
}
