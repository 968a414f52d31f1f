package app.books;

/**
 * Each constant pairs one ContentLambda variant with its own number and is created once at class
 * load.
 */
public abstract class ProgressTokens {
    public static final e3.c_2 primary = new e3.c_2(ContentLambda.VARIANT_ZERO, false, 900995215);
    public static final e3.c_2 secondary = new e3.c_2(ContentLambda.VARIANT_ONE, false, -740362371);
    public static final e3.c_2 tertiary = new e3.c_2(ContentLambda.VARIANT_TWO, false, -1079358295);
    public static final e3.c_2 quaternary = new e3.c_2(ContentLambda.VARIANT_THREE, false, 477908549);
}
