package app.composables2;

import app.alarm.MeditationScreenKt;

import app.dayitem.AppHelpers;

import app.featureflags.DarkModeViewModel;

import i3.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final s_2 $theme;
    public final int $$changed;
    public final Function0 $onBack;
    public final DarkModeViewModel $content;
    public final int mode;

    /**
     * Putting the modifier first selects mode 1 (MeditationCard). The other constructor takes the
     * callback first and selects mode 0 (RatingDialog).
     */
    public ThemedContentLambda(s_2 modifier2, Function0 function0, DarkModeViewModel darkModeViewModel, int i) {
        this.mode = 1;
        this.$theme = modifier2;
        this.$onBack = function0;
        this.$content = darkModeViewModel;
        this.$$changed = i;
    }

    public ThemedContentLambda(Function0 function0, s_2 modifier2, DarkModeViewModel darkModeViewModel, int i) {
        this.mode = 0;
        this.$onBack = function0;
        this.$theme = modifier2;
        this.$content = darkModeViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        switch (this.mode) {
            case 0:
                // H always receives $$changed with bit 0 set. For example, 4 becomes 5.
                AppHelpers.RatingDialog(w2.b_2.H(this.$$changed | 1), this.$content, this.$theme, this.$onBack, composer);
                break;
            default:
                MeditationScreenKt.MeditationCard(w2.b_2.H(this.$$changed | 1), this.$content, this.$theme, this.$onBack, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
