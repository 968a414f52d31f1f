package app.onboarding.ui;

import e3.c_2;

public abstract class StyleDefaults {
    public static final c_2 DEFAULTS;

    static {
        TitleContent titleContent = TitleContent.INSTANCE;
        // Built once at class load and shared by every user of DEFAULTS.
        DEFAULTS = new c_2(titleContent, false, -1896274484);
    }
}
