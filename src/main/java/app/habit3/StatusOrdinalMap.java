package app.habit3;

public abstract class StatusOrdinalMap {
    // Maps TaskStatus ordinals to switch case labels.
    public static final int[] ordinalMap;

    static {
        // The array has one slot per TaskStatus value. Ordinals 0, 1 and 2 get labels 1, 2 and 3,
        // and any further slots stay 0.
        int[] iArr = new int[TaskStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        ordinalMap = iArr;
    }
}
