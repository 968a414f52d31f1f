package app.slider;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui8.GoalComponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls GoalComponents.ValuePickerContent again with the captured arguments; $broadcastReceiver
 * only chooses the switch branch.
 */
public final class SurveyContentLambda implements Function2 {
    public final int $broadcastReceiver;
    public final Function1 $onCheckedChange;
    public final Float $pagerState;
    public final String $rowHeight;
    public final List $selected;
    public final boolean $showBorder;
    public final String $startLabel;
    public final Modifier $style;
    public final float $trackWidth;

    /**
     * The last int picks the branch; the one before it is not stored.
     */
    public SurveyContentLambda(Float f, Function1 function1, List list, String str, String str2, boolean z, Modifier modifier2, float f2, int i, int i2) {
        this.$broadcastReceiver = i2;
        this.$pagerState = f;
        this.$onCheckedChange = function1;
        this.$selected = list;
        this.$startLabel = str;
        this.$rowHeight = str2;
        this.$showBorder = z;
        this.$style = modifier2;
        this.$trackWidth = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call with the same flags, so every $broadcastReceiver value
        // gives the same result.
        switch (this.$broadcastReceiver) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                GoalComponents.ValuePickerContent(this.$pagerState, this.$onCheckedChange, this.$selected, this.$startLabel, this.$rowHeight, this.$showBorder, this.$style, this.$trackWidth, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                GoalComponents.ValuePickerContent(this.$pagerState, this.$onCheckedChange, this.$selected, this.$startLabel, this.$rowHeight, this.$showBorder, this.$style, this.$trackWidth, composer2, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
        }
    }
}
