package app.habit;

import e3.c_2;

public abstract class ButtonDefaults {
    public static final c_2 primaryButtonStyle;

    static {
        // Created once at class load from TaskFormComposables.spacer and shared by all callers.
        TaskFormComposables taskFormComposables = TaskFormComposables.spacer;
        c_2 composableLambda = new c_2(taskFormComposables, false, -1175575116);
        primaryButtonStyle = composableLambda;
    }
}
