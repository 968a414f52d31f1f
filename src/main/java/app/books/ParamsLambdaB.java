/*
 * Captures the arguments of one AuthScreens.drawChapterCard call and replays them when invoked
 * with a Composer and an Integer. The stored changed word gets its lowest bit set before it is
 * passed on, and the defaults word goes through as stored.
 */
package app.books;

import app.quote.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Re-invokes the composable with the captured arguments when it is restarted.
public final class ParamsLambdaB implements Function2 {
    public final int firstInt;
    public final String firstText;
    public final int secondInt;
    public final String secondText;
    public final CardModel model;
    public final float floatValue;
    public final long longValue;
    public final Modifier modifier;
    public final int changed;
    /**
     * Defaults bitmask from the original call, passed unmodified as the last argument.
     */
    public final int defaults;

    public ParamsLambdaB(int firstInt, String firstText, int secondInt, String secondText, CardModel model,
                       float floatValue, long longValue, Modifier modifier, int changed, int defaults) {
        this.firstInt = firstInt;
        this.firstText = firstText;
        this.secondInt = secondInt;
        this.secondText = secondText;
        this.model = model;
        this.floatValue = floatValue;
        this.longValue = longValue;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthScreens.drawChapterCard(this.firstInt, this.firstText, this.secondInt,
                this.secondText, this.model, this.floatValue, this.longValue, this.modifier,
                $composer, $changed, this.defaults);
        return Unit.INSTANCE;
    }
}
