package app.coroutine;

public abstract class ArrowIconSingletons {
    /**
     * Each wrapper is built once, when the class loads, around a shared content instance. The
     * third argument is passed through unchanged.
     */
    public static final e3.c_2 TOP_BAR_ICON = new e3.c_2(BookSpacerContent.SMALL_SPACER, false, 302477102);
    public static final e3.c_2 BACK_ICON = new e3.c_2(ArrowIconContent.BACK_BUTTON, false, 181810373);
    public static final e3.c_2 NEXT_ICON = new e3.c_2(ArrowIconContent.ARROW_BACK, false, 79062511);
    public static final e3.c_2 SHARE_ICON = new e3.c_2(ArrowIconContent.ARROW_NEXT, false, 205218190);
}
