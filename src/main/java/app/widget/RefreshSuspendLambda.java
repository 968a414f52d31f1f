package app.widget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Suspend block run against an MutablePreferences that stores badgeType.id under key. Modes 0 and 1 do the
 * same thing. The mode is only carried into the copy made by create.
 */
public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Preferences.Key key;
    public final BadgeType badgeType;
    public Object preferences;

    /**
     * Arity 2 and the continuation go to SuspendLambda. mode comes last.
     */
    public RefreshSuspendLambda(Preferences.Key key, BadgeType badgeType, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.key = key;
        this.badgeType = badgeType;
    }

    /**
     * Each call returns a fresh instance bound to the given preferences, keeping key, badgeType and
     * mode. The receiver is never reused for a run.
     */
    public final Continuation create(Object preferences, Continuation continuation) {
        switch (this.mode) {
            case 0:
                BadgeType badgeType = this.badgeType;
                RefreshSuspendLambda lambda = new RefreshSuspendLambda(this.key, badgeType, continuation, 0);
                lambda.preferences = preferences;
                return lambda;
            default:
                BadgeType badgeType2 = this.badgeType;
                RefreshSuspendLambda lambda2 = new RefreshSuspendLambda(this.key, badgeType2, continuation, 1);
                lambda2.preferences = preferences;
                return lambda2;
        }
    }

    public final Object invoke(Object preferences, Object completion) {
        int mode = this.mode;
        MutablePreferences preferenceStore = (MutablePreferences) preferences;
        Continuation continuation = (Continuation) completion;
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

    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BadgeType badgeType = this.badgeType;
        Preferences.Key key = this.key;
        switch (mode) {
            case 0:
                ResultKt.throwOnFailure(result);
                // preferences is set only in create, so invokeSuspend has to run on an instance that
                // create returned.
                MutablePreferences store = (MutablePreferences) this.preferences;
                int value = badgeType.id;
                // The stored value is the plain kind number, so renumbering BadgeType kinds
                // changes what is read back under this key.
                store.set(key, new Integer(value));
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                MutablePreferences store2 = (MutablePreferences) this.preferences;
                store2.set(key, new Integer(badgeType.id));
                return unit;
        }
    }
}
