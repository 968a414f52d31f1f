/*
 * Replays one of four composables from captured values: TextUnits.showTextUnitsMain,
 * BreathUi.taskList, b_2.y or BadgeImage.showScheduleBadge. Three constructors set classId. The
 * (int, ThemeStyle, int) constructor fixes 0, the (int, int, Function1, int) constructor fixes 2,
 * and the (int, int, int, Object) constructor takes it from its third argument. Ids 1 and 3 and
 * above therefore come only from that last constructor. invoke() casts payload according to
 * classId.
 */
package app.composables;

import android.support.v4.media.session.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.badges.BadgeImage;
import app.breath.BreathUi;
import app.cyvaro.ui.ThemeStyle;
import executors.TextUnits;
import build.designand.cyvaro.data.model.schedule.Schedule;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScheduleActionRunner implements Function2 {
    // Selects which composable invoke() restarts.
    public final int classId;
    /**
     * Its runtime type must match classId: ThemeStyle for 0, List for 1, Function1 for 2 and
     * Schedule otherwise, or the cast in invoke() throws.
     */
    public final Object payload;
    public final int value;
    /**
     * Used as the changed mask for classIds 0, 1 and the default branch; for classId 2 it is a
     * plain second int passed to b_2.y.
     */
    public final int extra;

    public ScheduleActionRunner(int i, int i2, int i3, Object obj) {
        this.classId = i3;
        this.payload = obj;
        this.value = i;
        this.extra = i2;
    }

    /**
     * The last int is discarded, and the classId 2 branch passes the fixed value
     * updateChangedFlags(1) instead of a captured mask.
     */
    public ScheduleActionRunner(int i, int i2, Function1 function1, int i3) {
        this.classId = 2;
        this.value = i;
        this.extra = i2;
        this.payload = function1;
    }

    public ScheduleActionRunner(int i, ThemeStyle themeStyle, int i2) {
        this.classId = 0;
        this.value = i;
        this.payload = themeStyle;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                ((Number) obj2).intValue();
                TextUnits.showTextUnitsMain(this.value, (ThemeStyle) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                break;
            case 1:
                ((Number) obj2).intValue();
                BreathUi.taskList((List) this.payload, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                break;
            case 2:
                ((Number) obj2).intValue();
                b_2.y(this.value, this.extra, (Function1) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Any classId of 3 or more, or a negative one, lands here with payload cast to
            // Schedule.
            default:
                ((Number) obj2).intValue();
                BadgeImage.showScheduleBadge((Schedule) this.payload, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
