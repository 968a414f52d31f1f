/*
 * Replays one AffirmationScreens.StreakCard call when invoked with a Composer. The captured
 * arguments are a theme, texts, counts, an item list, a rank tier, flags and a Modifier. The call
 * passes two changed words and a defaults word. The second changed word and the defaults word come
 * from stored fields, while the first changed word is a constant.
 */
package app.books;

import app.focus.RankTier;
import app.screens.AffirmationScreens;
import app.cyvaro.ui.ThemeStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Re-invokes the composable with the captured arguments when it is restarted.
public final class ScreenLambda implements Function2 {
    public final ThemeStyle theme;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int firstInt;
    public final int secondInt;
    /**
     * The list reference is stored as given and handed to the callee on every replay, so later
     * changes made to that list elsewhere are seen by later replays.
     */
    public final List items;
    public final RankTier rankTier;
    public final String fourthText;
    public final int thirdInt;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int fourthInt;
    public final int fifthInt;
    public final boolean thirdFlag;
    public final Modifier modifier;
    /**
     * Second changed-flags word, passed to updateChangedFlags as stored, without setting its
     * lowest bit.
     */
    public final int changed1;
    public final int defaults;

    public ScreenLambda(ThemeStyle theme, String firstText, String secondText, String thirdText, int firstInt,
                       int secondInt, List items, RankTier rankTier, String fourthText, int thirdInt, boolean firstFlag,
                       boolean secondFlag, int fourthInt, int fifthInt, boolean thirdFlag, Modifier modifier,
                       int ignored, int changed1, int defaults) {
        this.theme = theme;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.items = items;
        this.rankTier = rankTier;
        this.fourthText = fourthText;
        this.thirdInt = thirdInt;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
        this.thirdFlag = thirdFlag;
        this.modifier = modifier;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first changed-flags word is a fixed value.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(920350129);
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The twenty arguments must line up with StreakCard's parameter order: sixteen captured
        // values, then the composer, the two flag words and defaults.
        AffirmationScreens.StreakCard(this.theme, this.firstText, this.secondText,
                this.thirdText, this.firstInt, this.secondInt, this.items, this.rankTier,
                this.fourthText, this.thirdInt, this.firstFlag, this.secondFlag, this.fourthInt,
                this.fifthInt, this.thirdFlag, this.modifier, $composer, $changed,
                $changed2, this.defaults);
        return Unit.INSTANCE;
    }
}
