/*
 * Packs nine small coroutine lambdas into one class and picks one by kind. For kinds 0 to 4 and
 * the default branch, invoke casts the first argument to the expected type, create copies it into
 * L$0 on a fresh instance, and invokeSuspend tests L$0 and returns a Boolean. Kinds 5 and 6 run in
 * a CoroutineScope for their side effect: 5 logs a Statsig event with the map given to its
 * constructor, and 6 launches an analytics lambda on the IO dispatcher. Kind 7 checks an attribute
 * and returns null.
 */
package app.billing;

import kotlinx.coroutines.CoroutineStart;
import java.util.Map;

import app.analytics.HabitAnalyticsLambda;
import app.analytics5.StatsigManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.SharingCommand;
import io.github.jan.supabase.auth.status.SessionStatus;

public final class AuthStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * For every kind but 5 this holds the argument of the current call, such as a status, a
     * command or a scope. For kind 5 it holds the event-properties map, which create passes on in
     * place of the incoming argument.
     */
    public Object L$0;

    /**
     * Used for every kind except 5; arity is the lambda's parameter count, and every call shown
     * here passes 2.
     */
    public AuthStateCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Kind 5 captures its Statsig properties map here, because create for kind 5 ignores obj and
     * reuses this map.
     */
    public AuthStateCoroutine(Map map, Continuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.L$0 = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so create never changes this one; it builds a copy of
        // the same kind and stores obj in L$0, where invokeSuspend later reads it.
        switch (this.kind) {
            case 0: {
                AuthStateCoroutine coroutine = new AuthStateCoroutine(2, continuation, 0);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 1: {
                AuthStateCoroutine coroutine = new AuthStateCoroutine(2, continuation, 1);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 2: {
                AuthStateCoroutine coroutine = new AuthStateCoroutine(2, continuation, 2);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 3: {
                AuthStateCoroutine coroutine = new AuthStateCoroutine(2, continuation, 3);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 4: {
                AuthStateCoroutine coroutine = new AuthStateCoroutine(2, continuation, 4);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 5:
                return new AuthStateCoroutine((Map) this.L$0, continuation);
            case 6: {
                AuthStateCoroutine coroutine = new AuthStateCoroutine(2, continuation, 6);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 7: {
                AuthStateCoroutine coroutine = new AuthStateCoroutine(2, continuation, 7);
                coroutine.L$0 = obj;
                return coroutine;
            }
            default: {
                AuthStateCoroutine coroutine = new AuthStateCoroutine(2, continuation, 8);
                coroutine.L$0 = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to the type the kind expects, so a wrong argument type fails here with
        // ClassCastException before any work is done. Kinds 5 and 6 return Unit whatever
        // invokeSuspend yields, and kind 7 returns null.
        switch (this.kind) {
            case 0:
                return ((AuthStateCoroutine) create((SessionStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AuthStateCoroutine) create((ConnectionStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AuthStateCoroutine) create((SessionStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((AuthStateCoroutine) create((hq.f_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((AuthStateCoroutine) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                AuthStateCoroutine coroutine = (AuthStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                AuthStateCoroutine coroutine = (AuthStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((AuthStateCoroutine) create((dq.c_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
            }
            default:
                return ((AuthStateCoroutine) create((Recomposer.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean falseResult = false;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if obj is a failed Result, so a failure handed in is
                // never run as a normal start.
                ResultKt.throwOnFailure(obj);
                // True for any session status that is not an ro.l_2 instance, including a null
                // L$0, because instanceof is false for null.
                return !((SessionStatus) this.L$0 instanceof ro.l_2);
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ConnectionStatus status = (ConnectionStatus) this.L$0;
                // True for CONNECTED or ERROR; any other status, or null, gives false.
                return status == ConnectionStatus.CONNECTED || status == ConnectionStatus.ERROR ? true : falseResult;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return !((SessionStatus) this.L$0 instanceof ro.l_2);
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True once the value is non-null.
                return (hq.f_2) this.L$0 != null ? true : falseResult;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True for every SharingCommand except START, for example STOP or
                // STOP_AND_RESET_REPLAY_CACHE.
                return (SharingCommand) this.L$0 != SharingCommand.START ? true : falseResult;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean statsigInitialized = StatsigManager.initialized;
                // Sends weekly_challenge_unlocked with the map captured by the kind 5 constructor
                // as its properties, and null as the second argument.
                StatsigManager.logEvent("weekly_challenge_unlocked", null, (Map) this.L$0);
                return unit;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Launches HabitAnalyticsLambda kind 7 as a child of the given scope on the IO
                // dispatcher and returns at once without waiting for it.
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HabitAnalyticsLambda(2, null, 7));
                return unit;
            }
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((dq.c_2) this.L$0).b().c().getAttributes().d(vp.c_2.b) != null) {
                    throw new ClassCastException();
                }
                return null;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True only once the Recomposer reports ShutDown.
                return (Recomposer.State) this.L$0 == Recomposer.State.ShutDown ? true : falseResult;
            }
        }
    }
}
