/*
 * One shared ScheduleEntry with value 1, reachable through INSTANCE.
 */
package app.savedstate;

public final class OneKey extends ScheduleEntry {
    public static final OneKey INSTANCE = new OneKey(1);

    public OneKey(int value) {
        super(value);
    }
}
