/*
 * Turns two strings, a Function1 callback and a flag into a Compose content lambda. invoke
 * receives the Composer and an Integer from Compose. It forwards the stored values, always in the
 * same argument order, to one of four composables chosen by md.
 */
package app.season.ui;

import app.empathy.ui.WinScreens;
import app.quote.ui.AuthScreens;
import app.screens.AffirmationScreens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionWrapper implements Function2 {
    public final String first;
    public final String second;
    public final Function1 callback;
    public final boolean flag;
    /**
     * Each constructor sets this differently: the first sets 3, the second sets 2, and the third
     * uses the caller's i.
     */
    public final int md;

    public ActionWrapper(String first, Function1 callback, String second, boolean flag, int mdx) {
        this.md = 3;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.flag = flag;
    }

    public ActionWrapper(String first, String second, boolean flag, Function1 callback, int mdx) {
        this.md = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Only this constructor reaches modes 0 and 1. An i of 0 gives DisplayNameField and 1 gives
     * GoalCard. Any value other than 0, 1 or 2 lands in the default branch.
     */
    public ActionWrapper(String first, Function1 callback, boolean flag, String second, int mdx, int i) {
        this.md = i;
        this.first = first;
        this.callback = callback;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (md) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AffirmationScreens.DisplayNameField(RecomposeScopeImplKt.updateChangedFlags(49), first, second, callback, composer, flag);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AffirmationScreens.GoalCard(RecomposeScopeImplKt.updateChangedFlags(49), first, second, callback, composer2, flag);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch alone uses 55 as the base changed mask; the others use 49.
                AuthScreens.toggleSettingRow(RecomposeScopeImplKt.updateChangedFlags(55), first, second, callback, composer3, flag);
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                WinScreens.ReflectionTextField(RecomposeScopeImplKt.updateChangedFlags(49), first, second, callback, composer4, flag);
                break;
        }
        return Unit.INSTANCE;
    }

}
