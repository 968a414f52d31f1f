package app.devpanel;

/**
 * Wraps kind 0 of DevPanelComposables as a single static constant.
 */
public abstract class DevPanelEntry {
    public static final e3.c_2 devPanel = new e3.c_2(DevPanelComposables.devPanel, false, -799621419);
}
