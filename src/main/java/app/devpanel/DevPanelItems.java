package app.devpanel;

/**
 * Only static constants live here, and the class is abstract, so nothing creates an instance of
 * it.
 */
public abstract class DevPanelItems {
    public static final e3.c_2 firstSetting = new e3.c_2(BlockCategory.third, false, -661233218);
    public static final e3.c_2 secondSetting = new e3.c_2(BlockCategory.fourth, false, -336373977);
}
