/*
 * Builds lookup tables at class load that map enum slots to small positive case numbers. Slot k
 * holds k + 1, so 0 can mean no mapping. Three arrays are built, each sized by the values() length
 * of its enum. The public field ends up holding the one sized by MediatorType.
 */
package app.editmedia;

public abstract class EnumSwitchMap {
    /**
     * Indexed by slot: slot 3 holds 4 and slot 7 holds 8. Any slot past index 7 stays 0.
     */
    public static final int[] $SwitchMap$nf$j;

    static {
        int[] firstMap = new int[nf.j.values().length];
        try {
            firstMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            nf.j auto = nf.j.AUTO;
            firstMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            nf.j auto = nf.j.AUTO;
            firstMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] secondMap = new int[nf.k_2.values().length];
        try {
            secondMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            nf.k_2 image = nf.k_2.IMAGE;
            secondMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // Writes go to slots 0 through 7, so MediatorType needs at least eight constants. Only
        // NoSuchFieldError is caught, so a shorter array would make class initialisation fail with
        // an index error.
        int[] iArr = new int[MediatorType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediatorType type = MediatorType.CHOOSE_PHOTO_METHOD;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediatorType type = MediatorType.CHOOSE_PHOTO_METHOD;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediatorType type = MediatorType.CHOOSE_PHOTO_METHOD;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediatorType type = MediatorType.CHOOSE_PHOTO_METHOD;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediatorType type = MediatorType.CHOOSE_PHOTO_METHOD;
            iArr[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediatorType type = MediatorType.CHOOSE_PHOTO_METHOD;
            iArr[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediatorType type = MediatorType.CHOOSE_PHOTO_METHOD;
            iArr[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$nf$j = iArr;
    }
}
