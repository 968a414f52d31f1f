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

/**
 * Pushes two size values into the view model. The body never suspends, so it finishes in one call.
 */
public final class ConfigurationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MotivationalCardViewModel $activity;
    public final Configuration $configuration;
    public final float $rawArea;
    public final Pair secondary;

    public ConfigurationCoroutine(Pair sizes, float f, MotivationalCardViewModel motivationalCardViewModel, Configuration configuration, Continuation continuation) {
        super(2, continuation);
        this.secondary = sizes;
        this.$rawArea = f;
        this.$activity = motivationalCardViewModel;
        this.$configuration = configuration;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MotivationalCardViewModel motivationalCardViewModel = this.$activity;
        Configuration configuration = this.$configuration;
        return new ConfigurationCoroutine(this.secondary, this.$rawArea, motivationalCardViewModel, configuration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigurationCoroutine configurationCoroutine = (ConfigurationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        configurationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair sizes = this.secondary;
        this.$activity.getCardRotation().setFloatValue(((this.$rawArea * 0.8f) / ((Dp) sizes.getFirst()).getValue()) * ((Dp) sizes.getSecond()).getValue());
        // Stores the screen height in dp as reported by the Configuration.
        this.$activity.getCardHeight().setFloatValue(this.$configuration.screenHeightDp);
        return Unit.INSTANCE;
    }
}
