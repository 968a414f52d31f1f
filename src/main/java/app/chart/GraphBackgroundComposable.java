/*
 * Captures content, a point list and four float dimensions so Compose can call a0_2.V again with
 * them and the Composer it supplies. The int argument of invoke is not forwarded.
 */
package app.chart;

import com.google.android.gms.internal.play_billing.a0_2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class GraphBackgroundComposable implements Function2 {
	public final DefaultLambda content;
	public final List points;
	public final float width;
	public final float height;
	public final float padding;
	public final float strokeWidth;

	public GraphBackgroundComposable(DefaultLambda _content, List _points, float _width, float _height, float _padding, float _strokeWidth, int _changed) {
		this.content = _content;
		this.points = _points;
		this.width = _width;
		this.height = _height;
		this.padding = _padding;
		this.strokeWidth = _strokeWidth;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		((Number)obj2).intValue();
		// The mask passed to updateChangedFlags is a fixed constant, not taken from a captured
		// value, so every invocation hands a0_2.V the same normalized flags.
		int newChanged = RecomposeScopeImplKt.updateChangedFlags(224641);
		a0_2.V(this.content, this.points, this.width, this.height, this.padding, this.strokeWidth, composer, newChanged);
		return Unit.INSTANCE;
	}
}
