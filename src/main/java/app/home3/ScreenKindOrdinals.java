/*
 * Builds a table once, at class initialization, that maps each ScreenKind ordinal to a switch case
 * number. The table is sized by ScreenKind.values(), so lookups index it by ordinal. Slots 0 to 7
 * receive 2, 1, 7, 4, 3, 5, 6 and 8, so ordinal 2, for example, selects case 7.
 */
package app.home3;

public abstract class ScreenKindOrdinals {
    public static final int[] $SwitchMap$app$home3$ScreenKind;

    // Case indices by enum ordinal; a missing constant leaves its slot at 0.
    static {
        int[] iArr = new int[ScreenKind.values().length];
        try {
            ScreenKind screenKind = ScreenKind.HOME;
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenKind screenKind = ScreenKind.HOME;
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenKind screenKind = ScreenKind.HOME;
            iArr[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenKind screenKind = ScreenKind.HOME;
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenKind screenKind = ScreenKind.HOME;
            iArr[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenKind screenKind = ScreenKind.HOME;
            iArr[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenKind screenKind = ScreenKind.HOME;
            iArr[2] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenKind screenKind = ScreenKind.HOME;
            iArr[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after every slot is written, so readers never see it partly
        // filled.
        $SwitchMap$app$home3$ScreenKind = iArr;
    }
}
