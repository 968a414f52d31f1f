package app.motivation;

import android.content.res.Configuration;

import app.ui8.GoalComponents;

import cr.Continuation;

import dr.CoroutineSingletons;

import e5.Dp;

import er.SuspendLambda;

import ku.CoroutineScope;

import nr.Function2;

import yq.Unit;
import yq.l_2;

/**
 * Pushes two size values into the view model. The body never suspends, so it finishes in one call.
 */
public final class ConfigurationCoroutine extends SuspendLambda implements Function2 {
    public final MotivationalCardViewModel $activity;
    public final Configuration $configuration;
    public final float $rawArea;
    public final l_2 secondary;

    public ConfigurationCoroutine(l_2 sizes, float f, MotivationalCardViewModel motivationalCardViewModel, Configuration configuration, Continuation continuation) {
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
        GoalComponents.throwIfFailure(obj);
        l_2 sizes = this.secondary;
        this.$activity.cardRotation.l(((this.$rawArea * 0.8f) / ((Dp) sizes.I).value) * ((Dp) sizes.V).value);
        // Stores the screen height in dp as reported by the Configuration.
        this.$activity.cardHeight.l(this.$configuration.screenHeightDp);
        return Unit.INSTANCE;
    }
}
