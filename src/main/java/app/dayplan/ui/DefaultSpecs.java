package app.dayplan.ui;

import e3.c_2;

public abstract class DefaultSpecs {
    /**
     * This is built once when the class loads and shared by every user. The boolean and the
     * integer go straight to c_2.
     */
    public static final c_2 defaultSpec = new c_2(FadeInContent.instance, false, 922259424);
}
