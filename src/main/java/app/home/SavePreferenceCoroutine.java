/*
 * Runs a one-pass coroutine that, while a Boolean flag state is true, reads a feature setting from
 * StatsigManager, stores it in a Compose state and persists it through PreferencesHelper. Kind 0
 * handles the timeline home page under the key cachedTimelineMode. Kind 1 handles the home page V2
 * setting under cachedHomeV2Mode. invoke copies the coroutine through create, which keeps the
 * kind, and returns the result of invokeSuspend, which is always Unit.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.analytics5.StatsigManager;
import build.designand.cyvaro.data.PreferencesHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SavePreferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PreferencesHelper preferences;
    public final State flag;
    public final MutableState state;

    /**
     * Kind is taken as a parameter, so create passes 0 or 1 back explicitly; any kind other than 0
     * behaves as kind 1.
     */
    public SavePreferenceCoroutine(PreferencesHelper preferences, State flag, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.preferences = preferences;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SavePreferenceCoroutine(this.preferences, this.flag, this.state, continuation, 0);
            default:
                return new SavePreferenceCoroutine(this.preferences, this.flag, this.state, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((SavePreferenceCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SavePreferenceCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        PreferencesHelper preferencesHelper = this.preferences;
        MutableState mutableState = this.state;
        State state = this.flag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The flag must hold a non-null Boolean; when it is false, nothing is read or
                // written and Unit is returned.
                if (((Boolean) state.getValue()).booleanValue()) {
                    boolean isTimelineHomePageEnabled = StatsigManager.isTimelineHomePageEnabled();
                    // The same value goes first to the in-memory state and then to storage, so
                    // both hold the result of this single read.
                    mutableState.setValue(Boolean.valueOf(isTimelineHomePageEnabled));
                    preferencesHelper.saveBoolean("cachedTimelineMode", isTimelineHomePageEnabled);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                if (((Boolean) state.getValue()).booleanValue()) {
                    boolean isHomePageV2Enabled = StatsigManager.isHomePageV2Enabled();
                    mutableState.setValue(Boolean.valueOf(isHomePageV2Enabled));
                    // Example: if isHomePageV2Enabled returns true, the state becomes true and
                    // cachedHomeV2Mode is saved as true.
                    preferencesHelper.saveBoolean("cachedHomeV2Mode", isHomePageV2Enabled);
                }
                return unit;
        }
    }
}
