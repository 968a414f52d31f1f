package app.widget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Suspend block run against an MutablePreferences that stores request.kind under target. Modes 0 and 1 do the
 * same thing. The mode is only carried into the copy made by create.
 */
public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Preferences.Key target;
    public final BadgeType request;
    public Object scope;

    /**
     * Arity 2 and the continuation go to SuspendLambda. mode comes last.
     */
    public RefreshSuspendLambda(Preferences.Key resultKey, BadgeType badgeType, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.target = resultKey;
        this.request = badgeType;
    }

    /**
     * Each call returns a fresh instance bound to the given scope, keeping target, request and
     * mode. The receiver is never reused for a run.
     */
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.mode) {
            case 0:
                BadgeType badgeType = this.request;
                RefreshSuspendLambda lambda = new RefreshSuspendLambda(this.target, badgeType, continuation, 0);
                lambda.scope = scope;
                return lambda;
            default:
                BadgeType requestParams = this.request;
                RefreshSuspendLambda lambda2 = new RefreshSuspendLambda(this.target, requestParams, continuation, 1);
                lambda2.scope = scope;
                return lambda2;
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        MutablePreferences preferenceStore = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                // invokeSuspend always returns Unit in this class, so its result is dropped and
                // Unit is returned directly.
                RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda) create(preferenceStore, continuation);
                Unit unit = Unit.INSTANCE;
                refreshSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                RefreshSuspendLambda lambda = (RefreshSuspendLambda) create(preferenceStore, continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BadgeType badgeType = this.request;
        Preferences.Key resultKey = this.target;
        switch (mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // scope is set only in create, so invokeSuspend has to run on an instance that
                // create returned.
                MutablePreferences store = (MutablePreferences) this.scope;
                int value = badgeType.id;
                // The stored value is the plain kind number, so renumbering BadgeType kinds
                // changes what is read back under this key.
                store.set(resultKey, new Integer(value));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutablePreferences store2 = (MutablePreferences) this.scope;
                store2.set(resultKey, new Integer(badgeType.id));
                return unit;
        }
    }
}
