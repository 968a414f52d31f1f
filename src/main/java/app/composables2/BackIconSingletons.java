package app.composables2;

public abstract class BackIconSingletons {
    /**
     * Created once, when the class loads, around the shared BackIconContent instance.
     */
    public static final e3.c_2 BACK_ICON_LAMBDA = new e3.c_2(BackIconContent.INSTANCE, false, 275969111);
}
