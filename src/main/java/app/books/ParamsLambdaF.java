/*
 * Captures the inputs of one MealCardsKt.MealCard call and replays them when invoked with a
 * Composer. The inputs are title, subtitle, time, emoji and colour texts, four nutrient counts,
 * three flags and a Modifier. The call carries two changed words and a defaults word, and only the
 * first changed word has its lowest bit set before use.
 */
package app.books;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Re-invokes the composable with the captured arguments when it is restarted.
public final class ParamsLambdaF implements Function2 {
    public final String title;
    public final String subtitle;
    public final String time;
    public final int protein;
    public final int carbs;
    public final int fat;
    public final int kcal;
    public final String emoji;
    public final String colorHex;
    public final boolean isLast;
    public final boolean isAnalyzing;
    public final boolean isDark;
    public final Modifier modifier;
    public final int changed;
    /**
     * Second changed-flags word; unlike changed, it reaches updateChangedFlags without its lowest
     * bit set.
     */
    public final int changed1;
    public final int defaults;

    public ParamsLambdaF(String title, String subtitle, String time, int protein, int carbs,
                       int fat, int kcal, String emoji, String colorHex, boolean isLast,
                       boolean isAnalyzing, boolean isDark, Modifier modifier, int changed, int changed1, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.time = time;
        this.protein = protein;
        this.carbs = carbs;
        this.fat = fat;
        this.kcal = kcal;
        this.emoji = emoji;
        this.colorHex = colorHex;
        this.isLast = isLast;
        this.isAnalyzing = isAnalyzing;
        this.isDark = isDark;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // For example, with changed = 2 and changed1 = 0 the callee receives updateChangedFlags(3)
        // and updateChangedFlags(0), followed by defaults as stored.
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        MealCardsKt.MealCard(this.title, this.subtitle, this.time, this.protein,
                this.carbs, this.fat, this.kcal, this.emoji, this.colorHex,
                this.isLast, this.isAnalyzing, this.isDark, this.modifier, $composer,
                $changed, $changed2, this.defaults);
        return Unit.INSTANCE;
    }
}
