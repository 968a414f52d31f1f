package app.hardmode.ui;

import e3.c_2;

public abstract class DefaultTextStyles {
    /**
     * Built once when the class loads and shared by every user of defaultStyle.
     */
    public static final c_2 defaultStyle = new c_2(HardmodeIconContent.stopIcon, false, 9826877);
}
