/*
 * Stores every argument of one of two row-style composables, so that invoke, given a Composer and
 * an Integer, can call that composable again. Kind 0 targets ExerciseRow and any other kind
 * targets showOptionSelector. Both targets share the position, flag, modifier, changed and
 * defaults fields, while subject, item and callback are cast per kind.
 */
package app.ui2;

import app.journey.DayScreenKt;
import app.cyvaro.ui.ThemeStyle;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NavigationLambda implements Function2 {
    // Selects which composable this lambda calls again.
    public final int kind;
    public final Object subject;
    public final int position;
    public final Object item;
    /**
     * Typed as kotlin.Function so it can hold the Function0 used by kind 0 or the Function1 used
     * by other kinds.
     */
    public final Function callback;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed on unchanged. Changed, by contrast, gets its low bit set and goes through
     * updateChangedFlags.
     */
    public final int defaults;
    public final boolean flag;

    public NavigationLambda(Object subject, int position, Object item, boolean flag, Function callback, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.position = position;
        this.item = item;
        this.flag = flag;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.subject;
                ExerciseItem exerciseItem = (ExerciseItem) this.item;
                Function0 function0 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BrutalistComponents.ExerciseRow(str, this.position, exerciseItem, this.flag, function0, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            // Any nonzero kind lands here and casts subject to ThemeStyle and item to List.
            default:
                ThemeStyle themeStyle = (ThemeStyle) this.subject;
                List list = (List) this.item;
                Function1 function1 = (Function1) this.callback;
                Composer selectorComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                DayScreenKt.showOptionSelector(themeStyle, this.position, list, this.flag, function1, this.modifier, selectorComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
