/*
 * Holds the arguments for one of two composable calls and replays that call when it is invoked
 * with a Composer. The constructor used fixes intentId: 0 leads to
 * NutritionScreens.WeeklySummaryCard and 1 to ComposeHelpers.StyledActionButton. The Object and
 * Function fields are shared by both variants and hold different types in each, so invoke casts
 * them back to whatever its branch expects.
 */
package app.nutrition;

import java.util.List;

import app.cyvaro.ui.ThemeStyle;
import app.ui8.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchTask implements Function2 {
    /**
     * Set only by the constructors; it decides which set of casts and which composable invoke
     * uses.
     */
    public final int intentId;
    public final String name;
    public final Object list;
    public final float selectedIndex;
    public final Function callback;
    public final Modifier modifier;
    public final Object key;

    /**
     * Sets intentId 0, which shows WeeklySummaryCard; list holds a List, key a String and callback
     * an Function1.
     */
    public DispatchTask(List list, String string, float f, String string2, Function1 callback, Modifier modifier, int n) {
        this.intentId = 0;
        this.list = list;
        this.name = string;
        this.selectedIndex = f;
        this.key = string2;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 and 1 are ever stored, so the default branch serves the second constructor.
        switch (this.intentId) {
            default: {
                // The second argument of invoke is not read; only the Composer is used.
                Composer composer = (Composer) object;
                int n = RecomposeScopeImplKt.updateChangedFlags(196999);
                ComposeHelpers.StyledActionButton((ThemeStyle) this.list, this.selectedIndex, this.name, (Function0) this.key, this.modifier, (ComposableLambdaImpl) this.callback, composer, n);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Composer composer = (Composer) object;
        int n = RecomposeScopeImplKt.updateChangedFlags(196609);
        NutritionScreens.WeeklySummaryCard((List) this.list, this.name, this.selectedIndex, (String) this.key, (Function1) this.callback, this.modifier, composer, n);
        return Unit.INSTANCE;
    }

    /**
     * Builds the StyledActionButton variant: list holds the ThemeStyle, key the click action and
     * callback the content lambda.
     */
    public DispatchTask(ThemeStyle themeStyle, float f, String string, Function0 action, Modifier modifier, ComposableLambdaImpl content, int n) {
        this.intentId = 1;
        this.list = themeStyle;
        this.selectedIndex = f;
        this.name = string;
        this.key = action;
        this.modifier = modifier;
        this.callback = content;
    }
}
