/*
 * Steps a 24-hour time by one unit and reports the result to onChanged as (hour, minute). Branches
 * 0 and 1 switch to AM or PM, 2 and 3 move the hour by one, and 4 and the default move the minute
 * by five. value is the part being changed, and fixed is the other part, passed through unchanged.
 */
package app.alarm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TimeStepAction implements Function0 {
    public final int branch;
    public final int value;
    public final int fixed;
    public final Function2 onChanged;

    public TimeStepAction(int value, int fixed, int branch, Function2 onChanged) {
        this.branch = branch;
        this.value = value;
        this.onChanged = onChanged;
        this.fixed = fixed;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // To AM: 15 becomes 3. An hour already below 12 sends nothing.
                if (this.value >= 12) {
                    Integer newHour = this.value - 12;
                    onChanged.invoke(newHour, fixed);
                }
                break;
            case 1:
                if (this.value < 12) {
                    Integer newHour = this.value + 12;
                    onChanged.invoke(newHour, fixed);
                }
                break;
            case 2:
                // 23 + 1 wraps to 0.
                Integer nextHour = (this.value + 1) % 24;
                onChanged.invoke(nextHour, fixed);
                break;
            case 3:
                Integer prevHour = this.value - 1;
                // 0 - 1 wraps to 23.
                if (prevHour < 0) {
                    prevHour = 23;
                }
                onChanged.invoke(prevHour, fixed);
                break;
            case 4:
                // 55 + 5 wraps to 0.
                Integer nextMinute = (this.value + 5) % 60;
                onChanged.invoke(fixed, nextMinute);
                break;
            default:
                Integer prevMinute = this.value - 5;
                // 0 - 5 becomes 55.
                if (prevMinute < 0) {
                    prevMinute = 55;
                }
                onChanged.invoke(fixed, prevMinute);
                break;
        }
        return Unit.INSTANCE;
    }
}
