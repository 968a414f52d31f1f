/*
 * Composes one of four results screens, chosen by classId, and gives each the same results and
 * continue callback. Variant 0 shows AppScreensKt.ResultsOverview, 1 shows
 * DateBottomSheet.ResultsBottomSheet, 2 shows WinScreens.MicroWinScreen, and any other value shows
 * WheelScreenKt.ResultsContent.
 */
package app.empathy.ui;

import androidx.compose.runtime.Composer;
import app.common.DateBottomSheet;
import app.ui8.AppScreensKt;
import build.designand.cyvaro.data.program.v6.V6ComputedResults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ResultsScreenContent implements Function2 {
    public final int classId;
    public final V6ComputedResults $results;
    public final Function0 $onContinue;

    /**
     * The last int selects the screen.
     */
    public ResultsScreenContent(V6ComputedResults v6ComputedResults, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.$results = v6ComputedResults;
        this.$onContinue = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppScreensKt.ResultsOverview(this.$results, this.$onContinue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DateBottomSheet.ResultsBottomSheet(this.$results, this.$onContinue, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                WinScreens.MicroWinScreen(this.$results, this.$onContinue, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                WheelScreenKt.ResultsContent(this.$results, this.$onContinue, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
