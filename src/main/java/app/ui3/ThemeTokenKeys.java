package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Fifteen shared lambdas, built once at class initialization. Each wraps one StreakScreenContent
 * constant with its own integer.
 */
public abstract class ThemeTokenKeys {
    public static final ComposableLambdaImpl primaryKey;
    public static final ComposableLambdaImpl secondaryKey;
    public static final ComposableLambdaImpl tertiaryKey;
    public static final ComposableLambdaImpl surfaceKey;
    public static final ComposableLambdaImpl backgroundKey;
    public static final ComposableLambdaImpl outlineKey;
    public static final ComposableLambdaImpl onPrimaryKey;
    public static final ComposableLambdaImpl onSecondaryKey;
    public static final ComposableLambdaImpl errorKey;
    public static final ComposableLambdaImpl onErrorKey;
    public static final ComposableLambdaImpl borderKey;
    public static final ComposableLambdaImpl dividerKey;
    public static final ComposableLambdaImpl radiusKey;
    public static final ComposableLambdaImpl paddingKey;
    public static final ComposableLambdaImpl spacingKey;

    static {
        // Assignment order differs from declaration order. This is harmless because no initializer
        // reads another field. Every static final field must still be assigned exactly once here,
        // or the class will not compile.
        StreakScreenContent function0 = StreakScreenContent.CancelTextButton;
        // Field names do not track the wrapped constant; for example, primaryKey wraps
        // CancelTextButton. Go by the constant when reusing a key. All integers here are distinct.
        primaryKey = new ComposableLambdaImpl(function0, false, -2012108122);
        StreakScreenContent function1 = StreakScreenContent.ResetTextButton;
        secondaryKey = new ComposableLambdaImpl(function1, false, 2120053007);
        StreakScreenContent function2 = StreakScreenContent.GhostAndPrimaryResetButtons;
        tertiaryKey = new ComposableLambdaImpl(function2, false, -19126901);
        StreakScreenContent function3 = StreakScreenContent.StreakRollbackText;
        errorKey = new ComposableLambdaImpl(function3, false, -364042646);
        StreakScreenContent function4 = StreakScreenContent.ResetStreakDialog;
        surfaceKey = new ComposableLambdaImpl(function4, false, -299581692);
        StreakScreenContent function5 = StreakScreenContent.PauseCancelTextButton;
        backgroundKey = new ComposableLambdaImpl(function5, false, -445800506);
        StreakScreenContent function6 = StreakScreenContent.PauseTextButton;
        outlineKey = new ComposableLambdaImpl(function6, false, 1169669053);
        StreakScreenContent function7 = StreakScreenContent.GhostAndPrimaryPauseButtons;
        onPrimaryKey = new ComposableLambdaImpl(function7, false, -1094637119);
        StreakScreenContent function8 = StreakScreenContent.StreakContinueText;
        onSecondaryKey = new ComposableLambdaImpl(function8, false, -845358718);
        StreakScreenContent function9 = StreakScreenContent.PauseProgramDialog;
        onErrorKey = new ComposableLambdaImpl(function9, false, -1292187480);
        StreakScreenContent function10 = StreakScreenContent.CancelTextButtonAlt;
        borderKey = new ComposableLambdaImpl(function10, false, -1990429304);
        StreakScreenContent function11 = StreakScreenContent.SubscribeTextButton;
        dividerKey = new ComposableLambdaImpl(function11, false, 1552514111);
        StreakScreenContent function12 = StreakScreenContent.GhostAndPrimaryButtons;
        radiusKey = new ComposableLambdaImpl(function12, false, -337553597);
        StreakScreenContent function13 = StreakScreenContent.PremiumPriceText;
        paddingKey = new ComposableLambdaImpl(function13, false, 1854960196);
        StreakScreenContent function14 = StreakScreenContent.ConfirmPurchaseDialog;
        spacingKey = new ComposableLambdaImpl(function14, false, -441717526);
    }
}
