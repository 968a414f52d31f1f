/*
 * Pointer-input block that hands a gesture to PointerUtils.awaitPointer with three helpers: a
 * DayItemActions, an ActionTask and a DayStateAction. All three receive the same $thisRef,
 * $canApplyFinalFrame$delegate and $pagerState$inlined objects, so they act on one shared set of
 * state.
 */
package app.slider;

import android.view.View;

import kotlin.jvm.functions.Function2;

import app.animation.DayStateAction;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.coroutines.PointerUtils;
import habit.DayItemActions;
import app.schedule.ActionTask;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import unit.DensityHolder;

import kotlin.jvm.functions.Function1;

import runtime.AudioLevelMeter;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SurveyPointerHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final AudioLevelMeter $canApplyFinalFrame$delegate;
    public final View $hostView$inlined;
    public final Function1 $onSelected$inlined;
    public final List $options$inlined;
    public final float $paddingPx$inlined;
    public final MutableState $pagerState$inlined;
    public final DensityHolder $this_with;
    public final AudioLevelMeter $thisRef;

    /**
     * The first two parameters share the AudioLevelMeter type. The first becomes $thisRef and the
     * second $canApplyFinalFrame$delegate, and a call site that swaps them still compiles.
     */
    public SurveyPointerHandler(AudioLevelMeter audioLevelMeter, AudioLevelMeter audioLevelMeter2, MutableState mutableState, List list, Function1 function1, float f, DensityHolder densityHolder, View view) {
        this.$thisRef = audioLevelMeter;
        this.$canApplyFinalFrame$delegate = audioLevelMeter2;
        this.$pagerState$inlined = mutableState;
        this.$options$inlined = list;
        this.$onSelected$inlined = function1;
        this.$paddingPx$inlined = f;
        this.$this_with = densityHolder;
        this.$hostView$inlined = view;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Unlike ChartPointerHandler, the third slot carries an ActionTask instead of null, and
        // the final int is 4 rather than 6. A COROUTINE_SUSPENDED result is returned as is, and
        // anything else becomes Unit.
        Object awaitPointer = PointerUtils.awaitPointer(pointerInputScope, new DayItemActions(this.$thisRef, this.$canApplyFinalFrame$delegate, this.$pagerState$inlined, 3), new ActionTask(this.$options$inlined, this.$onSelected$inlined, this.$thisRef, this.$canApplyFinalFrame$delegate, this.$pagerState$inlined), null, new DayStateAction(this.$paddingPx$inlined, this.$this_with, this.$options$inlined, this.$hostView$inlined, this.$canApplyFinalFrame$delegate, this.$thisRef, this.$pagerState$inlined), continuation, 4);
        return awaitPointer == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitPointer : Unit.INSTANCE;
    }
}
