package app.focus;

public abstract class TertiaryLambdaHolder {
    /**
     * Built once at class load around RankPreviews entries, each with a distinct integer.
     */
    public static final e3.c_2 lambdaA = new e3.c_2(
        RankPreviews.PromotionBadgesPreview,
        false,
        1720265952
    );

    public static final e3.c_2 lambdaB = new e3.c_2(
        RankPreviews.PromotionBadgesCompactPreview,
        false,
        834625932
    );

    public static final e3.c_2 lambdaC = new e3.c_2(
        RankPreviews.PromotionFallbackPreview,
        false,
        43456394
    );
}
