/*
 * Builds a table once, at class initialization, that maps each Severity ordinal to a switch case
 * number. Slots 0 to 6 receive 2, 1, 3, 4, 5, 6 and 7, so only the first two ordinals swap.
 * Ordinal 0 selects case 2 and ordinal 1 selects case 1, while ordinal 4 gives case 5.
 */
package app.home3;

public abstract class SeverityOrdinals {
    public static final int[] $SwitchMap$app$home3$Severity;

    // Case indices by enum ordinal; a missing constant leaves its slot at 0.
    static {
        int[] iArr = new int[Severity.values().length];
        try {
            Severity severity = Severity.CRITICAL;
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Severity severity = Severity.CRITICAL;
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Severity severity = Severity.CRITICAL;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            Severity severity = Severity.CRITICAL;
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            Severity severity = Severity.CRITICAL;
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            Severity severity = Severity.CRITICAL;
            iArr[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            Severity severity = Severity.CRITICAL;
            iArr[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Assigned last, after all slots are filled.
        $SwitchMap$app$home3$Severity = iArr;
    }
}
