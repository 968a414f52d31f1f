/*
 * When called with a Composer, renders TimelineScreens.TimeSlotSection for one TimeSlot. It uses
 * the three flags, the count, the two click handlers and the modifier captured at construction.
 */
package app.schedule;

import build.designand.cyvaro.data.model.timeline.TimeSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SlotScheduleLambda implements Function2 {
    public final TimeSlot timeSlot;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Passed through as given; no range is enforced here.
     */
    public final int count;
    public final boolean thirdFlag;
    /**
     * Both click handlers are forwarded as they are; this class never calls them itself.
     */
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Modifier modifier;

    /**
     * Every value is stored in a final field, so a different slot, flag or count needs a new
     * instance. The changed parameter is not stored.
     */
    public SlotScheduleLambda(TimeSlot timeSlot, boolean firstFlag, boolean secondFlag, int count, boolean thirdFlag, Function0 onFirstClick, Function0 onSecondClick, Modifier modifier, int changed) {
        this.timeSlot = timeSlot;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.count = count;
        this.thirdFlag = thirdFlag;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A fixed 1 always goes to RecomposeScopeImplKt.updateChangedFlags, whatever changed was at construction. The second
        // invoke argument is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TimelineScreens.TimeSlotSection(timeSlot, firstFlag, secondFlag, count, thirdFlag, onFirstClick, onSecondClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
