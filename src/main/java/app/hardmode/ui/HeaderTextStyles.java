package app.hardmode.ui;

import e3.c_2;

public abstract class HeaderTextStyles {
    /**
     * Built once when the class loads and shared by every user of headerStyle.
     */
    public static final c_2 headerStyle = new c_2(HardmodeIconContent.defaultIcon, false, 582687130);
}
