package app.devpanel;

/**
 * Static wrappers for kinds 1 and 2 of DevPanelComposables, created once at class load.
 */
public abstract class DevPanelButtons {
    public static final e3.c_2 closeButton = new e3.c_2(DevPanelComposables.closeButton, false, -1577171856);
    public static final e3.c_2 clearCooldown = new e3.c_2(DevPanelComposables.clearCooldown, false, -336210548);
}
