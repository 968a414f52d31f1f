package app.login2;

public abstract class StatusIndexMap {
    // Maps enum ordinals to switch case indexes.
    public static final int[] mapping;

    static {
        // One slot per value returned by t.s_2.p(2). Slots never assigned stay 0.
        int[] indexes = new int[t.s_2.p(2).length];
        try {
            // If the constant is absent at run time, NoSuchFieldError is caught and its slot stays
            // 0.
            indexes[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        mapping = indexes;
    }
}
