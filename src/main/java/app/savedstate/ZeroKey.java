/*
 * One shared ScheduleEntry with value 0, reachable through INSTANCE.
 */
package app.savedstate;

public final class ZeroKey extends ScheduleEntry {
    public static final ZeroKey INSTANCE = new ZeroKey(0);

    public ZeroKey(int value) {
        super(value);
    }
}
