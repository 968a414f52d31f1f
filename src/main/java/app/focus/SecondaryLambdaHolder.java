package app.focus;

public abstract class SecondaryLambdaHolder {
    /**
     * Built once at class load around RankPreviews entries, each with a distinct integer.
     */
    public static final e3.c_2 lambdaA = new e3.c_2(
        RankPreviews.TierLadderPreview,
        false,
        1458228220
    );

    public static final e3.c_2 lambdaB = new e3.c_2(
        RankPreviews.TierLadderRowsPreview,
        false,
        -1946570900
    );

    public static final e3.c_2 lambdaC = new e3.c_2(
        RankPreviews.TierLadderCompactPreview,
        false,
        429336366
    );
}
