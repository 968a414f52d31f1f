/*
 * Composable body that re-runs one of two screens with the values captured at construction. The
 * two constructors take the same four arguments in a different order, and that order alone sets
 * mode: Function0 first gives mode 0 (AppHelpers.RatingDialog), Modifier first gives mode 1
 * (MeditationScreenKt.MeditationCard).
 */
package app.composables2;

import app.alarm.MeditationScreenKt;

import app.dayitem.AppHelpers;

import app.featureflags.DarkModeViewModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemedContentLambda implements Function2 {
    /**
     * $theme holds the Modifier and $content holds the DarkModeViewModel; both screens receive
     * these in the same argument order.
     */
    public final Modifier $theme;
    public final int $$changed;
    public final Function0 $onBack;
    public final DarkModeViewModel $content;
    public final int mode;

    public ThemedContentLambda(Modifier modifier2, Function0 function0, DarkModeViewModel darkModeViewModel, int i) {
        this.mode = 1;
        this.$theme = modifier2;
        this.$onBack = function0;
        this.$content = darkModeViewModel;
        this.$$changed = i;
    }

    public ThemedContentLambda(Function0 function0, Modifier modifier2, DarkModeViewModel darkModeViewModel, int i) {
        this.mode = 0;
        this.$onBack = function0;
        this.$theme = modifier2;
        this.$content = darkModeViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                // Bit 0 is set on the stored changed value before it goes through
                // updateChangedFlags, so a stored 2 goes in as 3; the result is the first argument
                // of the call.
                AppHelpers.RatingDialog(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$content, this.$theme, this.$onBack, composer);
                break;
            default:
                MeditationScreenKt.MeditationCard(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$content, this.$theme, this.$onBack, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
