/*
 * Maps UnlockableType ordinals to the case numbers 1, 2 and 3 for ICON, FRAME and BANNER; every
 * other ordinal reads 0.
 */
package app.progress;

import build.designand.cyvaro.data.userProfile.UnlockableType;

public abstract class UnlockableTypeSwitchMap {
    public static final int[] $SwitchMap$build$designand$cyvaro$data$userProfile$UnlockableType;

    static {
        // The array is sized by values().length, so every ordinal of the enum has a slot.
        int[] iArr = new int[UnlockableType.values().length];
        // Each write sits in its own try block. A constant missing from the enum at run time then
        // leaves its slot at 0 instead of failing class loading.
        try {
            iArr[UnlockableType.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UnlockableType.FRAME.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[UnlockableType.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$build$designand$cyvaro$data$userProfile$UnlockableType = iArr;
    }
}
