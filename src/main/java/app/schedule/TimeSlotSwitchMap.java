/*
 * Maps each TimeSlot ordinal to a fixed case number from 1 to 4 for use in switch statements. Any
 * ordinal not assigned here stays 0.
 */
package app.schedule;

import build.designand.cyvaro.data.model.timeline.TimeSlot;

public abstract class TimeSlotSwitchMap {
    public static final int[] $SwitchMap$build$designand$cyvaro$data$model$timeline$TimeSlot;

    static {
        int[] is = new int[TimeSlot.values().length];
        // Each assignment is guarded on its own, so a missing enum constant leaves only its entry
        // at 0 instead of failing the static initializer.
        try {
            is[TimeSlot.MORNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimeSlot.DURING_THE_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimeSlot.BEFORE_BED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimeSlot.ALL_DAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$build$designand$cyvaro$data$model$timeline$TimeSlot = is;
    }
}
