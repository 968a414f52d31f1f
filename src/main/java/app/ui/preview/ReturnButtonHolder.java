package app.ui.preview;

import e3.c_2;

public abstract class ReturnButtonHolder {
    /**
     * One shared wrapper around ReturnButtonContent, created when the class loads.
     */
    public static final c_2 options = new c_2(ReturnButtonContent.INSTANCE, false, 1407451468);
}
