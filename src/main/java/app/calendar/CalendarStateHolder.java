package app.calendar;

import g3.x_2;

/**
 * Three separate x_2 instances, created with the holder and never reassigned.
 */
public final class CalendarStateHolder {
    public final x_2 dayStates = new x_2();
    public final x_2 weekStates = new x_2();
    public final x_2 monthStates = new x_2();
}
