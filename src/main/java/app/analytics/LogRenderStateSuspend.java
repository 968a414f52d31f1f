/*
 * Holds two coroutine bodies in one class, chosen by kind, which is set by whichever constructor
 * was used. Kind 0 writes a debug log line describing the onboarding page held in a MutableState
 * and whether a second State holds computed results. Kind 1 copies a numeric State value into a
 * MutableState as a float. invoke clones the instance through create and runs invokeSuspend with
 * Unit.
 */
package app.analytics;

import android.util.Log;

import build.designand.cyvaro.data.program.v6.V6ComputedResults;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.onboarding.OnboardingFlows;
import app.onboarding.OnboardingPage;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LogRenderStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final State state;
    public final MutableState mutableState;

    /**
     * This overload takes the MutableState first and always sets kind 0.
     */
    public LogRenderStateSuspend(MutableState mutableState, State state, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.mutableState = mutableState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((LogRenderStateSuspend) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                ((LogRenderStateSuspend) create(coroutineScope, continuation)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new LogRenderStateSuspend(this.mutableState, this.state, completion);
            default:
                // The arguments are passed as State then MutableState, so overload resolution
                // picks the second constructor and the copy keeps kind 1. Swapping them would
                // select the kind 0 constructor.
                return new LogRenderStateSuspend(this.state, this.mutableState, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        MutableState mutableState = this.mutableState;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                String pageKind = ((OnboardingPage) mutableState.getValue()).kind;
                List list = OnboardingFlows.V6_PAGES;
                // indexOf returns -1 when the page is not in V6_PAGES, so the log can read
                // index=-1/12. A page at position 3 of a 12-item list logs index=3/12.
                int index = list.indexOf((OnboardingPage) mutableState.getValue());
                int size = list.size();
                // Only null versus non-null is checked: any non-null value logs loaded and null
                // logs NULL.
                String resultsStatus = (V6ComputedResults) state.getValue() != null ? "loaded" : "NULL";
                StringBuilder builder = new StringBuilder("[V6] Rendering page: ").append(pageKind).append(" (index=").append(index).append("/");
                builder.append(size);
                builder.append("), computedResults=");
                builder.append(resultsStatus);
                Log.d("OnboardingView_v6", builder.toString());
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // The value is read as a Number, so an Integer 3 is written as 3.0f. A non-numeric
                // or null value makes this line throw.
                mutableState.setValue(((Number) state.getValue()).floatValue());
                return unit;
        }
    }

    public LogRenderStateSuspend(State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.state = state;
        this.mutableState = mutableState;
    }
}
