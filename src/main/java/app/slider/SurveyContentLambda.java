/*
 * Two-argument function over a Composer and a boxed changed value. The eight stored arguments are
 * replayed in their constructor order on every invocation.
 */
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
 * Calls GoalComponents.ValuePickerContent again with the captured arguments; $r8$classId
 * only chooses the switch branch.
 */
public final class SurveyContentLambda implements Function2 {
    public final int $r8$classId;
    public final Function1 $onValueChange;
    public final Float $value;
    public final String $endLabel;
    public final List $values;
    public final boolean $showBorder;
    public final String $startLabel;
    public final Modifier $modifier;
    public final float $trackWidth;

    /**
     * value is a boxed Float and may be null. It reaches ValuePickerContent unchanged.
     */
    public SurveyContentLambda(Float value, Function1 onValueChange, List values, String startLabel, String endLabel, boolean showBorder, Modifier modifier, float trackWidth, int i, int classId) {
        this.$r8$classId = classId;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$values = values;
        this.$startLabel = startLabel;
        this.$endLabel = endLabel;
        this.$showBorder = showBorder;
        this.$modifier = modifier;
        this.$trackWidth = trackWidth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same call with the same flags, so every $r8$classId value
        // gives the same result.
        switch (this.$r8$classId) {
            case 0:
                // composerArg must be a Composer and changedArg a non-null Integer. Otherwise the
                // cast or the unboxing throws before anything is composed.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed flags come from a fixed constant passed through updateChangedFlags,
                // so the incoming changedArg has no effect on the call.
                GoalComponents.ValuePickerContent(this.$value, this.$onValueChange, this.$values, this.$startLabel, this.$endLabel, this.$showBorder, this.$modifier, this.$trackWidth, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GoalComponents.ValuePickerContent(this.$value, this.$onValueChange, this.$values, this.$startLabel, this.$endLabel, this.$showBorder, this.$modifier, this.$trackWidth, composer2, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
        }
    }
}
