package app.ui2;

/**
 * Each constant is built once when this class initializes and is shared by every later reader.
 */
public abstract class FlagDefaults {

    public static final e3.c_2 variant25Lambda;

    public static final e3.c_2 variant26Lambda;

    public static final e3.c_2 variant27Lambda;

    static {
        FlagComponents flagComponents = FlagComponents.variant25;
        variant25Lambda = new e3.c_2(flagComponents, false, 2090811240);
        variant26Lambda = new e3.c_2(FlagComponents.variant26, false, -166793168);
        variant27Lambda = new e3.c_2(FlagComponents.variant27, false, -1713402510);

    }
}
