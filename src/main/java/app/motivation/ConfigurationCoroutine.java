/*
 * A coroutine body that recomputes two view-model values from screen metrics and returns without
 * suspending. invoke builds a fresh copy through create and runs invokeSuspend on it directly, so
 * each call reads the values captured at construction.
 */
package app.motivation;

import android.content.res.Configuration;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.unit.Dp;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.ResultKt;

public final class ConfigurationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MotivationalCardViewModel $viewModel;
    public final Configuration $configuration;
    public final float $screenWidth;
    /**
     * Both members must be Dp values, because invokeSuspend casts first and second to Dp.
     */
    public final Pair sizes;

    public ConfigurationCoroutine(Pair sizes, float screenWidth, MotivationalCardViewModel viewModel, Configuration configuration, Continuation continuation) {
        super(2, continuation);
        this.sizes = sizes;
        this.$screenWidth = screenWidth;
        this.$viewModel = viewModel;
        this.$configuration = configuration;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MotivationalCardViewModel motivationalCardViewModel = this.$viewModel;
        Configuration configuration = this.$configuration;
        return new ConfigurationCoroutine(this.sizes, this.$screenWidth, motivationalCardViewModel, configuration, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConfigurationCoroutine configurationCoroutine = (ConfigurationCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        configurationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if the resume value is a failed Result.
        ResultKt.throwOnFailure(result);
        Pair sizes = this.sizes;
        // Scales 80% of the screen width by the ratio second/first of the Dp pair. For width 400
        // and pair (320dp, 480dp): 320 / 320 × 480 = 480. A zero first value gives Infinity or
        // NaN, since float division does not throw.
        this.$viewModel.getCardRotation().setFloatValue(((this.$screenWidth * 0.8f) / ((Dp) sizes.getFirst()).getValue()) * ((Dp) sizes.getSecond()).getValue());
        // Stores the configuration's screen height in dp, widened to a float.
        this.$viewModel.getCardHeight().setFloatValue(this.$configuration.screenHeightDp);
        return Unit.INSTANCE;
    }
}
