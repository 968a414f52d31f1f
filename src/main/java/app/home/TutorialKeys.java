/*
 * Holds ComposableLambda wrappers, built once when the class loads, that pair shared ContentLambda
 * and TutorialLambda instances with fixed int keys. What each one renders comes from its first
 * argument, not from its field name.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Has only static fields, and being abstract it cannot be created directly.
 */
public abstract class TutorialKeys {
    public static final ComposableLambda weekIndexKey = new ComposableLambdaImpl(-1473937148, false, ContentLambda.SPACER_2_DP);
    public static final ComposableLambda dayIndexKey = new ComposableLambdaImpl(2123774914, false, ContentLambda.SPACER_8_DP);
    public static final ComposableLambda streakKey = new ComposableLambdaImpl(-1989915416, false, ContentLambda.FINISHED_MESSAGE);
    /**
     * Wraps kind 4, the only TutorialLambda branch used here that shows no text.
     */
    public static final ComposableLambda animatedIconKey = new ComposableLambdaImpl(-439414338, false, TutorialLambda.animatedIcon);
    public static final ComposableLambda challengeStateKey = new ComposableLambdaImpl(-1531750167, false, ContentLambda.TEXT_BUTTON_RESET);
    public static final ComposableLambda challengeStartKey = new ComposableLambdaImpl(1610719399, false, ContentLambda.TEXT_BUTTON_CANCEL);
    /**
     * resetWeeklyKey and resetProgressKey wrap kinds 5 and 6, the reset title and its warning
     * text.
     */
    public static final ComposableLambda resetWeeklyKey = new ComposableLambdaImpl(1858230146, false, TutorialLambda.resetWeeklyChallenge);
    public static final ComposableLambda resetProgressKey = new ComposableLambdaImpl(-865502367, false, TutorialLambda.resetProgressWarning);
    public static final ComposableLambda progressKey = new ComposableLambdaImpl(70113261, false, ContentLambda.TEXT_BUTTON_OK_2);
    /**
     * specialIconKey, toggleHintKey, programUpgradedKey and fullProgramKey wrap TutorialLambda
     * kinds 0 to 3, which render the four unlock and upgrade texts.
     */
    public static final ComposableLambda specialIconKey = new ComposableLambdaImpl(-834873722, false, TutorialLambda.specialIconUnlocked);
    public static final ComposableLambda toggleHintKey = new ComposableLambdaImpl(736361061, false, TutorialLambda.toggleSettingsHint);
    public static final ComposableLambda tutorialIndexKey = new ComposableLambdaImpl(233381791, false, ContentLambda.TEXT_BUTTON_OK);
    public static final ComposableLambda programUpgradedKey = new ComposableLambdaImpl(-2051410906, false, TutorialLambda.programUpgraded);
    public static final ComposableLambda fullProgramKey = new ComposableLambdaImpl(-587772889, false, TutorialLambda.fullProgramUpgraded);
}
