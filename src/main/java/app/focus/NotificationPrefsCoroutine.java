/*
 * A suspend lambda with three behaviours chosen by kind, sharing one context slot and seven state
 * slots whose types depend on the kind. Kind 0 takes seven Animatables and, once started in a
 * scope, launches four child coroutines over them. Kind 1 hides a VisibilityState, resets states
 * through IdentityStoryScreenKt.resetStatements and then sets the last state to true. Kind 2 fills
 * MutableStates from the notification_customization SharedPreferences and from the current
 * UserPreferenceManager. invoke builds a fresh instance through create and runs its body at once;
 * no kind's body suspends.
 */
package app.focus;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.content.SharedPreferences;

import build.designand.cyvaro.data.preferences.UserPreferenceData;

import hf.UserPreferenceManager;

import app.identity.IdentityStoryScreenKt;


import app.animation.AnimationSequence;

import app.tabs.VisibilityState;

import manager.UserPreferenceManagerHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.ResultKt;

public final class NotificationPrefsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * This field is not final. The kind 0 constructor leaves it null, and create stores the
     * launching CoroutineScope in it. Kind 1 keeps a VisibilityState here and kind 2 an Android
     * Context.
     */
    public Object context;
    public final Object personState;
    public final Object figureState;
    public final Object morningState;
    public final Object dayRecapState;
    public final Object motivationalState;
    /**
     * Typed Object because kind 1 stores a String here, which resetStatements receives. Kind 0
     * stores an Animatable and kind 2 a MutableState.
     */
    public final Object streakState;
    public final Object taskReminderState;

    /**
     * Constructor for kinds 1 and 2; the caller supplies kind. For kind 1, dayRecapState and
     * motivationalState must be a MutableIntState and a MutableFloatState, which create and
     * invokeSuspend cast them to.
     */
    public NotificationPrefsCoroutine(Object context, MutableState personState, MutableState figureState,
                                      MutableState morningState, MutableState dayRecapState,
                                      MutableState motivationalState, Object streakState,
                                      MutableState taskReminderState, Continuation completion, int kind) {
        // Arity 2 matches invoke, which receives a scope and a continuation.
        super(2, completion);
        this.kind = kind;
        this.context = context;
        this.personState = personState;
        this.figureState = figureState;
        this.morningState = morningState;
        this.dayRecapState = dayRecapState;
        this.motivationalState = motivationalState;
        this.streakState = streakState;
        this.taskReminderState = taskReminderState;
    }

    /**
     * Kind 0 only. Despite their names, the fields hold Animatable values, which invokeSuspend
     * consumes in pairs.
     */
    public NotificationPrefsCoroutine(Animatable personState, Animatable figureState,
                                      Animatable morningState, Animatable dayRecapState,
                                      Animatable motivationalState, Animatable streakState,
                                      Animatable taskReminderState, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.personState = personState;
        this.figureState = figureState;
        this.morningState = morningState;
        this.dayRecapState = dayRecapState;
        this.motivationalState = motivationalState;
        this.streakState = streakState;
        this.taskReminderState = taskReminderState;
    }

    /**
     * Returns a new instance instead of this, so each start runs with its own coroutine state.
     * Each branch casts the slots to the types its kind expects, and a mismatch fails with
     * ClassCastException.
     */
    @Override
    public final Continuation create(Object scopeObj, Continuation completion) {
        switch (this.kind) {
            case 0: {
                NotificationPrefsCoroutine coroutine = new NotificationPrefsCoroutine(
                        (Animatable) this.personState, (Animatable) this.figureState,
                        (Animatable) this.morningState, (Animatable) this.dayRecapState,
                        (Animatable) this.motivationalState, (Animatable) this.streakState,
                        (Animatable) this.taskReminderState, completion
                );
                // Only kind 0 keeps the scope. invokeSuspend later reads it back as the parent for
                // its four launches, while kinds 1 and 2 drop scopeObj.
                coroutine.context = scopeObj;
                return coroutine;
            }
            case 1:
                return new NotificationPrefsCoroutine(
                        (VisibilityState) this.context, (MutableState) this.personState,
                        (MutableState) this.figureState, (MutableState) this.morningState,
                        (MutableIntState) this.dayRecapState, (MutableFloatState) this.motivationalState,
                        (String) this.streakState, (MutableState) this.taskReminderState,
                        completion, 1
                );
            default:
                return new NotificationPrefsCoroutine(
                        (Context) this.context, (MutableState) this.personState,
                        (MutableState) this.figureState, (MutableState) this.morningState,
                        (MutableState) this.dayRecapState, (MutableState) this.motivationalState,
                        (MutableState) this.streakState, (MutableState) this.taskReminderState,
                        completion, 2
                );
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation completion = (Continuation) completionObj;

        // All three branches do the same thing: build through create, run invokeSuspend with Unit
        // and return Unit, whatever invokeSuspend returns.
        switch (this.kind) {
            case 0: {
                NotificationPrefsCoroutine coroutine = (NotificationPrefsCoroutine) this.create(scope, completion);
                Unit u = Unit.INSTANCE;
                coroutine.invokeSuspend(u);
                return u;
            }
            case 1: {
                NotificationPrefsCoroutine coroutine = (NotificationPrefsCoroutine) this.create(scope, completion);
                Unit u = Unit.INSTANCE;
                coroutine.invokeSuspend(u);
                return u;
            }
            default: {
                NotificationPrefsCoroutine coroutine = (NotificationPrefsCoroutine) this.create(scope, completion);
                Unit u = Unit.INSTANCE;
                coroutine.invokeSuspend(u);
                return u;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Stays null when there is no preference manager or flow. In that case kind 2 skips the
        // five flag updates, and those states keep their current values.
        Object result = null;

        switch (this.kind) {
            case 0: {
                // With the Unit that invoke passes in, this continues. A failure result would be
                // rethrown here.
                ResultKt.throwOnFailure(o);
                CoroutineScope scope = (CoroutineScope) this.context;
                // The three lambdas below capture first, so each launched job reads the
                // Animatables held by this instance.
                NotificationPrefsCoroutine first = this;
                // Four jobs go to BuildersKt.launch$default: one AnimationSequence on personState, then
                // StreakAnimationCoroutine kinds 0, 1 and 2 on the figure/morning,
                // dayRecap/motivational and streak/taskReminder pairs.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationSequence((Animatable) this.personState, null, 1));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new StreakAnimationCoroutine(0, (Animatable) first.figureState, (Animatable) first.morningState).run((CoroutineScope) s, (Continuation) c));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new StreakAnimationCoroutine(1, (Animatable) first.dayRecapState, (Animatable) first.motivationalState).run((CoroutineScope) s, (Continuation) c));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new StreakAnimationCoroutine(2, (Animatable) first.streakState, (Animatable) first.taskReminderState).run((CoroutineScope) s, (Continuation) c));
                // Returns as soon as the four jobs are launched. They run as children of the
                // scope, so this body does not wait for any animation to finish.
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                ((VisibilityState) this.context).hide();
                // resetStatements receives the first six slots, with the streak slot passed as a
                // String. The hide call comes before it, and taskReminderState becomes TRUE only
                // after it returns.
                IdentityStoryScreenKt.resetStatements(
                        (MutableState) this.personState, (MutableState) this.figureState,
                        (MutableState) this.morningState, (MutableIntState) this.dayRecapState,
                        (MutableFloatState) this.motivationalState, (String) this.streakState
                );
                ((MutableState) this.taskReminderState).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(o);
                Context context = (Context) this.context;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getSharedPreferences("notification_customization", 0);

                MutableState personState = (MutableState) this.personState;
                String personValue = prefs.getString("notificationPersonToNotDisappoint", "");
                // A missing key yields the default empty string, and the null check also maps a
                // null to empty. personState and figureState therefore always receive a non-null
                // String.
                personState.setValue(personValue == null ? "" : personValue);

                MutableState figureState = (MutableState) this.figureState;
                String figureValue = prefs.getString("notificationMotivationalFigure", "");
                figureState.setValue(figureValue == null ? "" : figureValue);

                // The holder may have no instance yet. result then stays null and the notification
                // flags are left untouched.
                UserPreferenceManager preferenceManager = UserPreferenceManagerHolder.INSTANCE.getInstance();
                if (preferenceManager != null) {
                    StateFlow stateHolder = preferenceManager.getPreferencesFlow();
                    if (stateHolder != null) {
                        result = stateHolder.getValue();
                    }
                }

                // The flow's current value must be a UserPreferenceData, or this cast throws
                // ClassCastException.
                UserPreferenceData data = (UserPreferenceData) result;
                // The five flags are copied in a fixed order: morning, day recap, motivational,
                // streak, then task reminder.
                if (data != null) {
                    ((MutableState) this.morningState).setValue(data.getMorningNotiEnabled());
                    ((MutableState) this.dayRecapState).setValue(data.getDayRecapNotiEnabled());
                    ((MutableState) this.motivationalState).setValue(data.getMotivationalNotiEnabled());
                    ((MutableState) this.streakState).setValue(data.getStreakNotiEnabled());
                    ((MutableState) this.taskReminderState).setValue(data.getTaskReminderNotiEnabled());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
