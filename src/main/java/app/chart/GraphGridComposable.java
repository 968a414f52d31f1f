/*
 * Calls one of two composables again for Compose with a captured object and two floats, chosen by
 * caseIndex. data is typed Object because each branch casts it to a different type.
 */
package app.chart;

import app.toast.ToastQueue;
import app.ui8.ComposeHelpersKt;
import com.google.android.gms.internal.play_billing.a0_2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class GraphGridComposable implements Function2 {
	public final int caseIndex;
	public final Object data;
	public final float width;
	public final float height;
	public final int changed;

	public GraphGridComposable(Object data, float width, float height, int changed, int caseIndex) {
		this.caseIndex = caseIndex;
		this.data = data;
		this.width = width;
		this.height = height;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		switch (caseIndex) {
			case 0:
				// In case 0, data must be a List, otherwise this cast throws ClassCastException.
				List monthNumber = (List) this.data;
				Composer composer = (Composer)arg0;
				((Number) arg1).intValue();
				int then1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				a0_2.k(monthNumber, this.width, this.height, composer, then1);
				break;
			default:
				// Every other caseIndex treats data as a ToastQueue and calls
				// ComposeHelpersKt.ToastStack. Pairing each caseIndex with a matching data type is
				// up to whoever constructs this object.
				ToastQueue monthNumber1 = (ToastQueue) this.data;
				Composer composer1 = (Composer)arg0;
				((Number)arg1).intValue();
				int then2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				ComposeHelpersKt.ToastStack(monthNumber1, this.width, this.height, composer1, then2);
				break;
		}

		return Unit.INSTANCE;
	}
}
