/*
 * Creates fifteen shared composable lambdas in one static initialiser. Each is a
 * ComposableLambdaImpl with a fixed key, tracked set to false, and a StreakScreenContent entry as
 * its body. They cover dialogs for resetting a streak, pausing a program and confirming a
 * purchase, plus their text buttons and button rows. Because the fields are static final, each
 * instance is built once and shared by every reader.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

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
        // Reset group: the cancel and reset buttons, their combined row and the rollback text,
        // then the dialog itself under surfaceKey.
        StreakScreenContent function0 = StreakScreenContent.CancelTextButton;
        primaryKey = new ComposableLambdaImpl(-2012108122, false, function0);
        StreakScreenContent function1 = StreakScreenContent.ResetTextButton;
        secondaryKey = new ComposableLambdaImpl(2120053007, false, function1);
        StreakScreenContent function2 = StreakScreenContent.GhostAndPrimaryResetButtons;
        tertiaryKey = new ComposableLambdaImpl(-19126901, false, function2);
        StreakScreenContent function3 = StreakScreenContent.StreakRollbackText;
        errorKey = new ComposableLambdaImpl(-364042646, false, function3);
        StreakScreenContent function4 = StreakScreenContent.ResetStreakDialog;
        surfaceKey = new ComposableLambdaImpl(-299581692, false, function4);
        // Pause group, in the same pattern, ending with PauseProgramDialog under onErrorKey.
        StreakScreenContent function5 = StreakScreenContent.PauseCancelTextButton;
        backgroundKey = new ComposableLambdaImpl(-445800506, false, function5);
        StreakScreenContent function6 = StreakScreenContent.PauseTextButton;
        outlineKey = new ComposableLambdaImpl(1169669053, false, function6);
        StreakScreenContent function7 = StreakScreenContent.GhostAndPrimaryPauseButtons;
        onPrimaryKey = new ComposableLambdaImpl(-1094637119, false, function7);
        StreakScreenContent function8 = StreakScreenContent.StreakContinueText;
        onSecondaryKey = new ComposableLambdaImpl(-845358718, false, function8);
        StreakScreenContent function9 = StreakScreenContent.PauseProgramDialog;
        onErrorKey = new ComposableLambdaImpl(-1292187480, false, function9);
        // Purchase group: the cancel and subscribe buttons, their row and the price text, then
        // ConfirmPurchaseDialog under spacingKey.
        StreakScreenContent function10 = StreakScreenContent.CancelTextButtonAlt;
        borderKey = new ComposableLambdaImpl(-1990429304, false, function10);
        StreakScreenContent function11 = StreakScreenContent.SubscribeTextButton;
        dividerKey = new ComposableLambdaImpl(1552514111, false, function11);
        StreakScreenContent function12 = StreakScreenContent.GhostAndPrimaryButtons;
        radiusKey = new ComposableLambdaImpl(-337553597, false, function12);
        StreakScreenContent function13 = StreakScreenContent.PremiumPriceText;
        paddingKey = new ComposableLambdaImpl(1854960196, false, function13);
        StreakScreenContent function14 = StreakScreenContent.ConfirmPurchaseDialog;
        spacingKey = new ComposableLambdaImpl(-441717526, false, function14);
    }
}
