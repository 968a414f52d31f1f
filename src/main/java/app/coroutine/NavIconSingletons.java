package app.coroutine;

public abstract class NavIconSingletons {
    /**
     * Built once, when the class loads, around the shared LARGE_SPACER instance.
     */
    public static final e3.c_2 NAV_ICON = new e3.c_2(BookSpacerContent.LARGE_SPACER, false, 1371402857);
}
