package app.hardmode.ui;

import e3.c_2;

public abstract class ColorTextStyles {
    /**
     * Each style is built once at class load, pairing an icon from HardmodeIconContent with its
     * own int.
     */
    public static final c_2 primaryStyle = new c_2(HardmodeIconContent.warningIcon, false, 1574216180);
    public static final c_2 secondaryStyle = new c_2(HardmodeIconContent.inconsistencyIcon, false, -1722129431);
    public static final c_2 tertiaryStyle = new c_2(HardmodeIconContent.inconsistencyIcon2, false, -1632254032);
}
