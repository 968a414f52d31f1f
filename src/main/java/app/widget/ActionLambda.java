/*
 * Holds up to three ints and two objects and, when invoked with a Composer and an Integer, passes
 * them to one of five composable calls chosen by $r8$classId. Each constructor either fixes
 * $r8$classId or takes it as its last argument. Each one writes its arguments into f$0 to f$4 in
 * the layout that the matching invoke branch reads back, so a constructor and its branch must
 * change together. Every branch returns Unit.INSTANCE.
 */
package app.widget;

import app.breath.BreathUi;
import app.focus.FocusTarget;
import app.learning.BookReaderKt;
import build.designand.cyvaro.data.season.LeaderboardEntry;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int $r8$classId;
    public final int f$0;
    public final Object f$1;
    public final int f$2;
    public final int f$3;
    public final Object f$4;

    /**
     * Builds classId 1: title goes to f$1 and subtitle to f$4, which MorningRitualTitle receives
     * as its fifth and sixth arguments after the three ints f$0, f$2 and f$3.
     */
    public ActionLambda(int first, int second, int third, int defaults, String title, String subtitle) {
        this.$r8$classId = 1;
        this.f$0 = first;
        this.f$1 = title;
        this.f$2 = second;
        this.f$3 = third;
        this.f$4 = subtitle;
    }

    /**
     * Builds classId 2: changed lands in f$2, which invoke ORs with 1 to make the flags, and
     * defaults lands in f$3, which is passed through as the last argument.
     */
    public ActionLambda(int value, FocusTarget focusTarget, Modifier modifier, int changed, int defaults) {
        this.$r8$classId = 2;
        this.f$0 = value;
        this.f$1 = focusTarget;
        this.f$4 = modifier;
        this.f$2 = changed;
        this.f$3 = defaults;
    }

    /**
     * Builds classId 0: the widget is kept in f$1 so that invoke can call renderColorTone on it
     * with f$0, f$2, the tone in f$4 and then f$3, in that order.
     */
    public ActionLambda(ColorToneWidget colorToneWidget, int first, int second, ColorTone colorTone, int third, int defaults) {
        this.$r8$classId = 0;
        this.f$1 = colorToneWidget;
        this.f$0 = first;
        this.f$2 = second;
        this.f$4 = colorTone;
        this.f$3 = third;
    }

    /**
     * In this general form i4 selects the branch directly, so obj and obj2 must have the types
     * that branch casts to, for example a String and a Modifier for 3, or a List and a
     * LeaderboardEntry for any value outside 0 to 3. A type mismatch only fails when invoke runs.
     */
    public ActionLambda(Object obj, Object obj2, int i, int i2, int i3, int i4) {
        this.$r8$classId = i4;
        this.f$0 = i;
        this.f$1 = obj;
        this.f$2 = i2;
        this.f$3 = i3;
        this.f$4 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int i = this.$r8$classId;
        int i2 = this.f$3;
        int i3 = this.f$2;
        int i4 = this.f$0;
        Object obj3 = this.f$4;
        Object obj4 = this.f$1;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Cases 0 and 1 pass fixed numbers. Only cases 2, 3 and the default build their
                // flags from a stored field.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(32769);
                ((ColorToneWidget) obj4).renderColorTone(i4, i3, (ColorTone) obj3, i2, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                BookReaderKt.MorningRitualTitle(i4, i3, i2, RecomposeScopeImplKt.updateChangedFlags(24631), (String) obj4, (String) obj3, (Composer) obj);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                // f$2 comes from the classId 2 constructor's changed argument. ORing it with 1
                // turns 6 into 7 and leaves 7 as it is.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                io.sentry.config.a_2.x(i4, (FocusTarget) obj4, (Modifier) obj3, composer2, iUpdateChangedFlags2, i2);
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                // Follows the same pattern as case 2, but f$1 must be the String and f$4 the
                // Modifier, with f$0 passed between them.
                BookReaderKt.StreakLabel((String) obj4, (Modifier) obj3, i4, composer3, iUpdateChangedFlags3, i2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike cases 2 and 3, the default builds its flags from f$3 and hands f$2 to
                // LeaderboardTopThree as the fourth argument. The general constructor's i2 and i3
                // therefore play swapped roles here.
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BreathUi.LeaderboardTopThree((List) obj4, (LeaderboardEntry) obj3, i4, i3, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
