package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreferenceKeys {
    public static final ComposableLambda keyFive;
    public static final ComposableLambda keyFour;
    /**
     * Field initializers and the static block run in textual order, so keyOne is built before
     * keyTwo through keySeven.
     */
    public static final ComposableLambda keyOne = new ComposableLambda(OnboardingScreen.emptyStateContent, false, -661588587);
    public static final ComposableLambda keySeven;
    public static final ComposableLambda keySix;
    public static final ComposableLambda keyThree;
    public static final ComposableLambda keyTwo;

    static {
        ComposableLambda composableLambda = new ComposableLambda(OnboardingScreen.iconLabelContent, false, -1753552770);
        keyTwo = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambda(OnboardingScreen.dayOneRewardsContent, false, -1993609114);
        keyThree = composableLambda2;
        ComposableLambda composableLambda3 = new ComposableLambda(OnboardingScreen.loadingBarContent, false, -1879670463);
        keyFour = composableLambda3;
        ComposableLambda composableLambda4 = new ComposableLambda(OnboardingScreen.dayOneSingleContent, false, 2014070736);
        keyFive = composableLambda4;
        ComposableLambda composableLambda5 = new ComposableLambda(OnboardingScreen.bannerContent, false, 952203779);
        keySix = composableLambda5;
        ComposableLambda composableLambda6 = new ComposableLambda(OnboardingScreen.dayOneNoteContent, false, -1685726894);
        keySeven = composableLambda6;
    }
}
