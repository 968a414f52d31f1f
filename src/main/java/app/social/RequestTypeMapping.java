/*
 * Builds a table sized to the count of RequestType constants and stores 1 through 5 at the
 * matching indexes. Slot 0 keeps the default zero, so a lookup there matches none of the numbered
 * cases.
 */
package app.social;

/**
 * Compiler-generated switch map for {@link RequestType} constants.
 */
public abstract class RequestTypeMapping {

    public static final int[] $SwitchMap$app$social$RequestType;

    static {
        int[] map = new int[RequestType.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$social$RequestType = map;
    }
}
