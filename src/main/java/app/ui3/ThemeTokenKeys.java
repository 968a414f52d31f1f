package app.ui3;

import app.lambdas.ComposableLambda;

/**
 * Fifteen shared lambdas, built once at class initialization. Each wraps one StreakScreenContent
 * constant with its own integer.
 */
public abstract class ThemeTokenKeys {
    public static final ComposableLambda primaryKey;
    public static final ComposableLambda secondaryKey;
    public static final ComposableLambda tertiaryKey;
    public static final ComposableLambda surfaceKey;
    public static final ComposableLambda backgroundKey;
    public static final ComposableLambda outlineKey;
    public static final ComposableLambda onPrimaryKey;
    public static final ComposableLambda onSecondaryKey;
    public static final ComposableLambda errorKey;
    public static final ComposableLambda onErrorKey;
    public static final ComposableLambda borderKey;
    public static final ComposableLambda dividerKey;
    public static final ComposableLambda radiusKey;
    public static final ComposableLambda paddingKey;
    public static final ComposableLambda spacingKey;

    static {
        // Assignment order differs from declaration order. This is harmless because no initializer
        // reads another field. Every static final field must still be assigned exactly once here,
        // or the class will not compile.
        StreakScreenContent function0 = StreakScreenContent.CancelTextButton;
        // Field names do not track the wrapped constant; for example, primaryKey wraps
        // CancelTextButton. Go by the constant when reusing a key. All integers here are distinct.
        primaryKey = new ComposableLambda(function0, false, -2012108122);
        StreakScreenContent function1 = StreakScreenContent.ResetTextButton;
        secondaryKey = new ComposableLambda(function1, false, 2120053007);
        StreakScreenContent function2 = StreakScreenContent.GhostAndPrimaryResetButtons;
        tertiaryKey = new ComposableLambda(function2, false, -19126901);
        StreakScreenContent function3 = StreakScreenContent.StreakRollbackText;
        errorKey = new ComposableLambda(function3, false, -364042646);
        StreakScreenContent function4 = StreakScreenContent.ResetStreakDialog;
        surfaceKey = new ComposableLambda(function4, false, -299581692);
        StreakScreenContent function5 = StreakScreenContent.PauseCancelTextButton;
        backgroundKey = new ComposableLambda(function5, false, -445800506);
        StreakScreenContent function6 = StreakScreenContent.PauseTextButton;
        outlineKey = new ComposableLambda(function6, false, 1169669053);
        StreakScreenContent function7 = StreakScreenContent.GhostAndPrimaryPauseButtons;
        onPrimaryKey = new ComposableLambda(function7, false, -1094637119);
        StreakScreenContent function8 = StreakScreenContent.StreakContinueText;
        onSecondaryKey = new ComposableLambda(function8, false, -845358718);
        StreakScreenContent function9 = StreakScreenContent.PauseProgramDialog;
        onErrorKey = new ComposableLambda(function9, false, -1292187480);
        StreakScreenContent function10 = StreakScreenContent.CancelTextButtonAlt;
        borderKey = new ComposableLambda(function10, false, -1990429304);
        StreakScreenContent function11 = StreakScreenContent.SubscribeTextButton;
        dividerKey = new ComposableLambda(function11, false, 1552514111);
        StreakScreenContent function12 = StreakScreenContent.GhostAndPrimaryButtons;
        radiusKey = new ComposableLambda(function12, false, -337553597);
        StreakScreenContent function13 = StreakScreenContent.PremiumPriceText;
        paddingKey = new ComposableLambda(function13, false, 1854960196);
        StreakScreenContent function14 = StreakScreenContent.ConfirmPurchaseDialog;
        spacingKey = new ComposableLambda(function14, false, -441717526);
    }
}
