package app.focus;

public abstract class PrimaryLambdaHolder {
    /**
     * Built once at class load. Each wrapper gets its own integer, distinct from the others.
     */
    public static final e3.c_2 lambdaA = new e3.c_2(
        RankPreviews.ChipsPreview,
        false,
        -1670415932
    );

    public static final e3.c_2 lambdaB = new e3.c_2(
        RankPreviews.ChipsRowPreview,
        false,
        -1405662197
    );
}
