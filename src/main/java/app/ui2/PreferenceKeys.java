/*
 * Creates seven ComposableLambda singletons when the class is initialized, each wrapping a content
 * lambda held on OnboardingScreen. keyOne is set in its field initializer and the other six in the
 * static block, and Java runs both in textual order, so OnboardingScreen's content fields are read
 * during this class's initialization.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreferenceKeys {
    public static final ComposableLambda keyFive;
    public static final ComposableLambda keyFour;
    /**
     * The arguments are the group key, the tracked flag, here false, and the block to wrap.
     */
    public static final ComposableLambda keyOne = new ComposableLambdaImpl(-661588587, false, OnboardingScreen.emptyStateContent);
    public static final ComposableLambda keySeven;
    public static final ComposableLambda keySix;
    public static final ComposableLambda keyThree;
    public static final ComposableLambda keyTwo;

    static {
        // Each instance pairs its own key number with one OnboardingScreen content; the locals
        // only carry the new object into its static field.
        ComposableLambda composableLambda = new ComposableLambdaImpl(-1753552770, false, OnboardingScreen.iconLabelContent);
        keyTwo = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambdaImpl(-1993609114, false, OnboardingScreen.dayOneRewardsContent);
        keyThree = composableLambda2;
        ComposableLambda composableLambda3 = new ComposableLambdaImpl(-1879670463, false, OnboardingScreen.loadingBarContent);
        keyFour = composableLambda3;
        ComposableLambda composableLambda4 = new ComposableLambdaImpl(2014070736, false, OnboardingScreen.dayOneSingleContent);
        keyFive = composableLambda4;
        ComposableLambda composableLambda5 = new ComposableLambdaImpl(952203779, false, OnboardingScreen.bannerContent);
        keySix = composableLambda5;
        ComposableLambda composableLambda6 = new ComposableLambdaImpl(-1685726894, false, OnboardingScreen.dayOneNoteContent);
        keySeven = composableLambda6;
    }
}
