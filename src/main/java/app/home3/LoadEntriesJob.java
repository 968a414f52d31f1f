/*
 * Coroutine body that receives a List of entries and passes it to a new Modifier2 coroutine
 * launched in the captured scope. The launch also carries the context, screenState, counter and
 * four States. variant, the last constructor argument, only decides the last argument given to
 * Modifier2. An instance built directly by the constructor has no entries. create makes a copy
 * with the same captures and variant and stores its first argument in entries, and invoke runs
 * that copy. invokeSuspend returns as soon as the launch is scheduled and never waits for the
 * launched job.
 */
package app.home3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadEntriesJob extends SuspendLambda implements Function2 {
    /**
     * Set only on copies made by create, and cast back to List when the body runs.
     */
    public Object entries;
    public final int variant;
    public final CoroutineScope scope;
    public final Context context;
    public final Callback screenState;
    public final IntState counter;
    public final State firstState;
    public final State secondState;
    public final State thirdState;
    public final State fourthState;

    public LoadEntriesJob(CoroutineScope scope, Context context, Callback screenState, IntState counter, State state, State state2, State state3, State state4, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.scope = scope;
        this.context = context;
        this.screenState = screenState;
        this.counter = counter;
        this.firstState = state;
        this.secondState = state2;
        this.thirdState = state3;
        this.fourthState = state4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                State fourthState = this.fourthState;
                LoadEntriesJob loadEntriesJob = new LoadEntriesJob(this.scope, this.context, this.screenState, this.counter, this.firstState, this.secondState, this.thirdState, fourthState, continuation, 0);
                // The list becomes state of the copy rather than of this instance, so one template
                // can run for many lists.
                loadEntriesJob.entries = obj;
                return loadEntriesJob;
            }
            default: {
                State fourthState = this.fourthState;
                LoadEntriesJob loadEntriesJob = new LoadEntriesJob(this.scope, this.context, this.screenState, this.counter, this.firstState, this.secondState, this.thirdState, fourthState, continuation, 1);
                loadEntriesJob.entries = obj;
                return loadEntriesJob;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // A first argument that is not a List fails this cast before anything is launched.
        List list = (List) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                LoadEntriesJob loadEntriesJob = (LoadEntriesJob) create(list, continuation);
                Unit unit = Unit.INSTANCE;
                loadEntriesJob.invokeSuspend(unit);
                return unit;
            default:
                LoadEntriesJob loadEntriesJob2 = (LoadEntriesJob) create(list, continuation);
                Unit unit2 = Unit.INSTANCE;
                loadEntriesJob2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list = (List) this.entries;
                // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules
                // the child at once. The returned Job is dropped, so this body neither waits for
                // it nor cancels it.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Modifier2(this.context, list, this.screenState, this.counter, this.firstState, this.secondState, this.thirdState, this.fourthState, null, 0));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list2 = (List) this.entries;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Modifier2(this.context, list2, this.screenState, this.counter, this.firstState, this.secondState, this.thirdState, this.fourthState, null, 1));
                return unit;
        }
    }
}
