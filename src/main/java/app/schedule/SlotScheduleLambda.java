package app.schedule;

import build.designand.cyvaro.data.model.timeline.TimeSlot;

/**
 * Recomposes TimeSlotSection with the captured values. The changed argument is not stored.
 */
public final class SlotScheduleLambda implements nr.n_2 {
    public final TimeSlot timeSlot;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int count;
    public final boolean thirdFlag;
    public final nr.a_2 onFirstClick;
    public final nr.a_2 onSecondClick;
    public final i3.s_2 modifier;

    public SlotScheduleLambda(TimeSlot timeSlot, boolean firstFlag, boolean secondFlag, int count, boolean thirdFlag, nr.a_2 onFirstClick, nr.a_2 onSecondClick, i3.s_2 modifier, int changed) {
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
        w2.n_2 composer = (w2.n_2) obj;
        // A fixed 1 always goes to w2.b_2.H, whatever changed was at construction. The second
        // invoke argument is never read.
        int flags = w2.b_2.H(1);
        TimelineScreens.TimeSlotSection(timeSlot, firstFlag, secondFlag, count, thirdFlag, onFirstClick, onSecondClick, modifier, composer, flags);
        return yq.c0_2.a;
    }
}
