/*
 * Fills one int table at class load, sized to the number of LayoutType values.
 */
package app.tabs;

import app.overlay.LayoutType;

// Maps the enum's ordinals to the case numbers used by switches over it
public abstract class ShareSourceSwitchMap {
    /**
     * Slots 0 to 6 hold 1 to 7, so index k gives case k + 1; for example, index 3 gives 4. Any
     * slot past 6 keeps Java's default of 0.
     */
    public static final int[] $SwitchMap$overlay$ShareSource;

    static {
        int[] mapping = new int[LayoutType.values().length];
        // Each store sits in its own try block, so a NoSuchFieldError from reading the enum field
        // skips only that one entry and leaves its slot at 0.
        try {
            LayoutType source = LayoutType.SHARED_BY_LIFE_RESET;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutType source = LayoutType.SHARED_BY_LIFE_RESET;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutType source = LayoutType.SHARED_BY_LIFE_RESET;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutType source = LayoutType.SHARED_BY_LIFE_RESET;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutType source = LayoutType.SHARED_BY_LIFE_RESET;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutType source = LayoutType.SHARED_BY_LIFE_RESET;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutType source = LayoutType.SHARED_BY_LIFE_RESET;
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$overlay$ShareSource = mapping;
    }
}
