/*
 * Holds a lookup table sized to the number of HabitStatus constants, filled once at class load and
 * shared as a static array.
 */
package app.content;

// Switch table from HabitStatus ordinals to case labels
public abstract class ResultStateMapping {
    public static final int[] $SwitchMap$app$content$HabitStatus;

    static {
        // Each store sits in its own try so that one NoSuchFieldError leaves the other entries in
        // place; any slot left unset stays 0.
        int[] mapping = new int[HabitStatus.values().length];
        try {
            HabitStatus status = HabitStatus.PENDING;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HabitStatus status = HabitStatus.PENDING;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HabitStatus status = HabitStatus.PENDING;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content$HabitStatus = mapping;
    }
}
