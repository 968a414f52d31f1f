package app.identity;

public abstract class IdentityDefaults {
    /**
     * Built once when the class loads; every reader gets this same instance.
     */
    public static final e3.c_2 defaultState = new e3.c_2(IdentityButton.INSTANCE, false, -291039036);
}
