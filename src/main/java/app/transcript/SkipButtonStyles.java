package app.transcript;

import e3.c_2;

public abstract class SkipButtonStyles {
    /**
     * Each style wraps a shared SkipIconContent instance, so both icons are built once.
     */
    public static final c_2 rewindStyle = new c_2(SkipIconContent.rewindInstance, false, -1791719425);
    public static final c_2 fastForwardStyle = new c_2(SkipIconContent.fastForwardInstance, false, 42204215);
}
