package app.toast;

import e3.c_2;

public abstract class SharedOptions {
    /**
     * One shared wrapper around CheckTipsButtonContent, created when the class loads.
     */
    public static final c_2 options = new c_2(CheckTipsButtonContent.INSTANCE, false, 1660300615);
}
