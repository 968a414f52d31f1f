/*
 * Captures the arguments for one of two composable calls and replays it through Function2.invoke:
 * mode 0 calls DayScreenKt.GlyphIcon and mode 1 calls UserDialogsExtra.showGraph. Each constructor
 * fixes its own mode, so only 0 and 1 ever occur, and the default branch always means mode 1.
 */
package app.focus;

import app.chart.GraphConfig;
import app.journey.DayScreenKt;
import app.onboarding.ProgramStyle;
import app.ui8.UserDialogsExtra;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ResourceInvoker implements Function2 {
    /**
     * second holds an ExerciseType in mode 0 and a String in mode 1. sixth holds a Modifier or a
     * GraphConfig. invoke casts each back according to the mode.
     */
    public final Object second;
    public final float fourth;
    public final long third;
    public final Object sixth;
    public final int fifth;
    public final int mode;

    public ResourceInvoker(ExerciseType exerciseType, float f, long j, Modifier modifier2, int i) {
        this.mode = 0;
        this.second = exerciseType;
        this.fourth = f;
        this.third = j;
        this.sixth = modifier2;
        this.fifth = i;
    }

    public ResourceInvoker(String str, GraphConfig graphConfig, long j, float f, int i) {
        this.mode = 1;
        ProgramStyle programStyle = ProgramStyle.ORIGINAL;
        this.second = str;
        this.sixth = graphConfig;
        this.third = j;
        this.fourth = f;
        this.fifth = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags come from fifth with bit 0 set, so a stored 2 is passed to
                // updateChangedFlags as 3. The other branch follows the same rule.
                DayScreenKt.GlyphIcon((ExerciseType) this.second, this.fourth, this.third, (Modifier) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.fifth | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.fifth | 1);
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                UserDialogsExtra.showGraph((String) this.second, (GraphConfig) this.sixth, this.third, this.fourth, composer2, updateChangedFlags);
                return unit;
        }
    }
}
