/*
 * Captures the full argument set of EntrySuggestionComposables.MoodSliderWithLabels so Compose can
 * call it again with a fresh Composer: two functions, two label lists, x and y bounds, a color and
 * a Modifier. The changed mask gets bit 0 set and is normalized, while defaultFlags goes through
 * untouched.
 */
package app.chart;

import app.mood.EntrySuggestionComposables;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GraphFunctionComposable implements Function2 {
	public final Function1 function;
	public final Function1 functionBefore;
	public final List yLabels;
	public final List xLabels;
	public final float minX;
	public final float minY;
	public final float maxX;
	public final float maxY;
	public final long color;
	public final Modifier modifier;
	public final int changed;
	public final int defaultFlags;

	public GraphFunctionComposable(Function1 nr$_function_, Function1 nr$_functionBefore_, List _yLabels, List _xLabels, float _minX, float _minY, float _maxX, float _maxY, long _color, Modifier _modifier, int _changed, int _defaultFlags) {
		this.function = nr$_function_;
		this.functionBefore = nr$_functionBefore_;
		this.yLabels = _yLabels;
		this.xLabels = _xLabels;
		this.minX = _minX;
		this.minY = _minY;
		this.maxX = _maxX;
		this.maxY = _maxY;
		this.color = _color;
		this.modifier = _modifier;
		this.changed = _changed;
		this.defaultFlags = _defaultFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		((Number)obj2).intValue();
		// Setting bit 0 turns a captured mask of 6 into 7 before updateChangedFlags normalizes it.
		// The int argument of invoke plays no part in the result.
		int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		// Arguments follow the constructor order. The four bounds are all floats, so swapping two
		// of them still compiles but shifts the graph's range.
		EntrySuggestionComposables.MoodSliderWithLabels(this.function, this.functionBefore, this.yLabels, this.xLabels, this.minX, this.minY, this.maxX, this.maxY, this.color, this.modifier, composer, newChanged, this.defaultFlags);
		return Unit.INSTANCE;
	}
}
