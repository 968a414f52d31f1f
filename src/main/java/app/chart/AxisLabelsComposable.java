/*
 * Wraps a list of labels and a date as a Compose restart function. When invoked with a Composer,
 * it calls one of two composables again with the same captured values, and caseIndex decides which
 * one.
 */
package app.chart;

import app.strings.LocalizedStrings;
import com.google.android.gms.internal.play_billing.a0_2;
import java.time.LocalDate;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class AxisLabelsComposable implements Function2 {
	public final int caseIndex;
	public final List labels;
	public final LocalDate date;
	public final int changed;

	public AxisLabelsComposable(List labels, LocalDate date, int changed, int caseIndex) {
		this.caseIndex = caseIndex;
		this.labels = labels;
		this.date = date;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		Composer composer = (Composer)arg0;
		((Number)arg1).intValue();

		// caseIndex 0 selects a0_2.U. Any other value, such as 1 or -1, selects
		// BaseDecoder.AttendanceSection with identical arguments.
		switch (caseIndex) {
			case 0:
				// ORs bit 0 into the captured changed mask, so 4 becomes 5, and then normalizes it
				// with updateChangedFlags before passing it on.
				int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				a0_2.U(this.labels, this.date, composer, newChanged);
				break;
			default:
				int newChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				BaseDecoder.AttendanceSection(this.labels, this.date, composer, newChanged2);
				break;
		}

		return Unit.INSTANCE;
	}
}
