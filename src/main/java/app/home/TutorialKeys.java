/*
 * Holds ComposableLambda wrappers, built once when the class loads, that pair shared ContentLambda
 * and TutorialLambda instances with fixed int keys. What each one renders comes from its first
 * argument, not from its field name.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Has only static fields, and being abstract it cannot be created directly.
 */
public abstract class TutorialKeys {
    public static final ComposableLambda weekIndexKey = new ComposableLambda(ContentLambda.SPACER_2_DP, false, -1473937148);
    public static final ComposableLambda dayIndexKey = new ComposableLambda(ContentLambda.SPACER_8_DP, false, 2123774914);
    public static final ComposableLambda streakKey = new ComposableLambda(ContentLambda.FINISHED_MESSAGE, false, -1989915416);
    /**
     * Wraps kind 4, the only TutorialLambda branch used here that shows no text.
     */
    public static final ComposableLambda animatedIconKey = new ComposableLambda(TutorialLambda.animatedIcon, false, -439414338);
    public static final ComposableLambda challengeStateKey = new ComposableLambda(ContentLambda.TEXT_BUTTON_RESET, false, -1531750167);
    public static final ComposableLambda challengeStartKey = new ComposableLambda(ContentLambda.TEXT_BUTTON_CANCEL, false, 1610719399);
    /**
     * resetWeeklyKey and resetProgressKey wrap kinds 5 and 6, the reset title and its warning
     * text.
     */
    public static final ComposableLambda resetWeeklyKey = new ComposableLambda(TutorialLambda.resetWeeklyChallenge, false, 1858230146);
    public static final ComposableLambda resetProgressKey = new ComposableLambda(TutorialLambda.resetProgressWarning, false, -865502367);
    public static final ComposableLambda progressKey = new ComposableLambda(ContentLambda.TEXT_BUTTON_OK_2, false, 70113261);
    /**
     * specialIconKey, toggleHintKey, programUpgradedKey and fullProgramKey wrap TutorialLambda
     * kinds 0 to 3, which render the four unlock and upgrade texts.
     */
    public static final ComposableLambda specialIconKey = new ComposableLambda(TutorialLambda.specialIconUnlocked, false, -834873722);
    public static final ComposableLambda toggleHintKey = new ComposableLambda(TutorialLambda.toggleSettingsHint, false, 736361061);
    public static final ComposableLambda tutorialIndexKey = new ComposableLambda(ContentLambda.TEXT_BUTTON_OK, false, 233381791);
    public static final ComposableLambda programUpgradedKey = new ComposableLambda(TutorialLambda.programUpgraded, false, -2051410906);
    public static final ComposableLambda fullProgramKey = new ComposableLambda(TutorialLambda.fullProgramUpgraded, false, -587772889);
}
