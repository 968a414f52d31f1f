/*
 * Packs many small no-argument callbacks into one Function0. The opcode fixed at construction
 * selects a branch of invoke, and target is cast to the type that branch needs. The branches
 * invalidate text nodes, pick the lazy-list item nearest the viewport center, launch coroutines on
 * view-model or manager scopes, play a sound, resume a waiting frame continuation, and reset trial
 * guidance for a chosen intensity. Instances hold only final fields, so one action can be invoked
 * repeatedly. Results are Boolean.TRUE, a boxed index, Unit, or whatever the delegated call
 * returns.
 */
package app.jobs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.analytics5.StatsigManager;
import androidx.compose.runtime.MutableState;
import app.coroutines.Timestamp;
import app.dashboard.DashboardViewModel;
import app.effects2.SideEffectRunner;
import app.featureflags.FeatureFlagManager;
import app.billing.AuthenticationManager;
import app.home.TrialGuidanceState;
import app.home2.HomeViewModel;
import app.journal.FeatureShownManager;
import app.motivation.MotivationalCardViewModel;
import app.pillars.PillarDefaults;
import app.pillars.TitledState;
import app.progress.BeginnerQuestManager;
import app.progress.QuestSoundPlayer;
import app.share.SessionRefreshContinuation;
import app.text.SimpleTextNode;
import app.text.TextNode;
import app.ui2.BackgroundJobCoroutine;

import android.media.SoundPool;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Recomposer;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.ExceptionsKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

public final class AppRootAction implements Function0 {
    /**
     * Selects the branch run by invoke; any value not matched by cases 0 through 22, including
     * negatives, falls to the default branch.
     */
    public final int opcode;
    /**
     * Each branch casts this to its own expected type, so pairing an opcode with an object of a
     * different type throws ClassCastException only when invoke runs.
     */
    public final Object target;

    public AppRootAction(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Fixes opcode 10, whose branch calls the stored Function2 with two null arguments.
     */
    public AppRootAction(Function2 action, TitledState titled) {
        this.opcode = 10;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        int opcode = this.opcode;
        // These starting values are read by case 22. For "light" the weight keeps 2, and for
        // "moderate" completedValue keeps 3, because those paths never reassign them. Index 0 is
        // both case 4's result for an empty list and case 22's loop counter.
        int weight = 2;
        int index = 0;
        int completedValue = 3;
        AchievementValues created = null;
        Object out = null;
        switch (opcode) {
            case 0:
                {
                    // Runs the optional stored action and reports TRUE even when no action is set.
                    DelayedActionState state = (DelayedActionState) target;
                    Function0 action = state.action;
                    if (action != null) {
                        action.invoke();
                    }
                    return Boolean.TRUE;
                }
            case 1:
                {
                    RecomposeScope scope = (RecomposeScope) target;
                    // Both fields are rewritten on every call, so a missing manager also clears
                    // any previously built AchievementValues to null.
                    AchievementManager manager = (AchievementManager) CompositionLocalConsumerModifierNodeKt.currentValueOf(scope, AchievementLocals.localManager);
                    scope.achievementManager = manager;
                    if (manager != null) {
                        created = new AchievementValues(manager.first, manager.second, manager.third, manager.fourth);
                        out = created;
                    }
                    scope.achievementValues = created;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TextNode view = (TextNode) target;
                    // Cached state is cleared before the invalidate calls and the case always reports
                    // true. Case 3 does the same for SimpleTextNode.
                    view.cachedState = null;
                    SemanticsModifierNodeKt.invalidateSemantics(view);
                    LayoutModifierNodeKt.invalidateMeasurement(view);
                    DrawModifierNodeKt.invalidateDraw(view);
                    return Boolean.TRUE;
                }
            case 3:
                {
                    SimpleTextNode view = (SimpleTextNode) target;
                    view.cachedState = null;
                    SemanticsModifierNodeKt.invalidateSemantics(view);
                    LayoutModifierNodeKt.invalidateMeasurement(view);
                    DrawModifierNodeKt.invalidateDraw(view);
                    return Boolean.TRUE;
                }
            case 4:
                {
                    // Index of the visible item whose center lies closest to the viewport center.
                    LazyListLayoutInfo group = ((LazyListState) target).i();
                    Object items = group.k;
                    // An empty list skips the scan entirely and returns the default index 0.
                    if (!((List) items).isEmpty()) {
                        int start = group.l;
                        // Worked case: with l = 0 and m = 1000 the target is 500. An item with o =
                        // 0 and p = 400 scores |200 - 500| = 300, and one with o = 400 and p = 400
                        // scores 100, so the second wins.
                        int center = group.m / 2 + start;
                        Iterator iterator = ((Iterable) items).iterator();
                        if (iterator.hasNext()) {
                            out = iterator.next();
                            // A single item is taken without computing any distance.
                            if (iterator.hasNext()) {
                                LazyListMeasuredItem item = (LazyListMeasuredItem) out;
                                int itemStart = item.o;
                                int abs = Math.abs(item.p / 2 + itemStart - center);
                                do {
                                    Object candidate;
                                    Object candidateObj = candidate = iterator.next();
                                    LazyListMeasuredItem candidateItem = (LazyListMeasuredItem) candidate;
                                    int candidateStart = candidateItem.o;
                                    int abs1 = Math.abs(candidateItem.p / 2 + candidateStart - center);
                                    // Only a strictly smaller distance replaces the current best,
                                    // so ties keep the earlier item.
                                    if (abs > abs1) {
                                        out = candidateObj;
                                        abs = abs1;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        LazyListMeasuredItem item = (LazyListMeasuredItem) out;
                        if (item != null) {
                            // If an item was chosen, its a value is returned; the result is
                            // autoboxed because invoke returns Object.
                            index = item.a;
                        }
                    }
                    return index;
                }
            case 5:
                {
                    MotivationalCardViewModel viewModel = (MotivationalCardViewModel) target;
                    // The reveal preference is read before the dismissal flags change, and it is
                    // passed into the background coroutine as a fixed value.
                    boolean revealed = viewModel.userPreferenceManager.shouldReveal();
                    viewModel.isShowingCountdown.setValue(Boolean.FALSE);
                    viewModel.isDismissed.setValue(Boolean.TRUE);
                    // The job runs in the view model's scope, so clearing the view model cancels
                    // it; invoke returns Unit without waiting.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundJobCoroutine(viewModel, revealed, null, 3));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DashboardViewModel dashboard = (DashboardViewModel) target;
                    FeatureFlagManager manager = FeatureFlagManager.instance;
                    // Without a FeatureFlagManager instance, neither the refresh nor the
                    // background job runs, but the log line is still written.
                    if (manager != null) {
                        manager.refreshProductConfigs();
                    }
                    Log.d("AppRootContent", "Statsig identify complete, product configs refreshed");
                    boolean statsigReady = StatsigManager.initialized;
                    if (manager != null) {
                        ContextScope scope = (ContextScope) CoroutineScopeKt.MainScope();
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Dispatchers.IO passed here replaces MainScope's dispatcher in the
                        // combined context, so the SideEffectRunner body runs on the IO pool
                        // rather than the main thread.
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SideEffectRunner(manager, dashboard, null, 13));
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                return (MutableState) mu.o_2.a(((mu.k_2) target).c());
            case 8:
                return ((Timestamp) target).value;
            case 9:
                {
                    QuestSoundPlayer player = (QuestSoundPlayer) target;
                    if (player != null) {
                        SoundPool pool = player.soundPool;
                        if (pool != null) {
                            // Plays at full left and right volume with priority 1, loop count 0 (a
                            // single play) and normal rate 1.0; a null player or pool plays
                            // nothing.
                            pool.play(player.levelUpSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ((Function2) target).invoke(null, null);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    MutableFloatState meter = (MutableFloatState) target;
                    float level = PillarDefaults.baseValue;
                    // Resets the float state to exactly zero on each call.
                    meter.setFloatValue(0.0F);
                    return Unit.INSTANCE;
                }
            case 12:
                return ((hq.e_2) (hq.f_2) target).d();
            case 13:
                ((BeginnerQuestManager) target).claimReward();
                return Unit.INSTANCE;
            case 14:
                {
                    ((ku.h1_2) target).l0();
                    return Unit.INSTANCE;
                }
            case 15:
                return ((yp.b_2) target).a();
            case 16:
                {
                    ScopeUpdateScope recomposer = (ScopeUpdateScope) target;
                    ku.j pending;
                    // The pending continuation is taken and the shutdown check is made together
                    // under the lock on recomposer.c, so both observe one consistent state.
                    synchronized (recomposer.c) {
                        pending = recomposer.w();
                        // Any state at or before ShuttingDown in the enum order throws a
                        // CancellationException, with recomposer.e attached as its cause.
                        if (((Recomposer.State) recomposer.u.getValue()).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                            throw ExceptionsKt.CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.e);
                        }
                    }
                    // The continuation is resumed only after the synchronized block ends, so
                    // resumed code never runs while the lock is held; a null result means nothing
                    // was waiting.
                    if (pending != null) {
                        Unit unit = Unit.INSTANCE;
                        ((CancellableContinuationImpl) pending).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                TrialGuidanceState.scheduleReminder((TrialGuidanceState) target, false, null, 6);
                return Unit.INSTANCE;
            case 18:
                {
                    ((HomeViewModel) target).featureFlagManager.refreshProductConfigs();
                    boolean statsigReady = StatsigManager.initialized;
                    Log.d("Nova [InitializationView]", "Early Statsig identify complete, experiment exposures logged");
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    AuthenticationManager manager = (AuthenticationManager) target;
                    // The session refresh runs asynchronously in the manager's own scope, and this
                    // returns Unit at once without waiting for it.
                    BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRefreshContinuation(manager, null, 3));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    y1.w_2 node = ((androidx.compose.foundation.lazy.layout.b_2) target).j_2;
                    // A null node is skipped, so nothing is redrawn until it exists.
                    if (node != null) {
                        DrawModifierNodeKt.invalidateDraw(node);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                FocusRequester.b((FocusRequester) target);
                return Unit.INSTANCE;
            case 22:
                {
                    String intensity = (String) target;
                    TrialGuidanceState guidance = TrialGuidanceState.instance;
                    // With no TrialGuidanceState instance, the intensity is ignored and no state
                    // changes.
                    if (guidance != null) {
                        ParcelableSnapshotMutableState enabled = guidance.guidanceEnabled;
                        Boolean trueValue = Boolean.TRUE;
                        enabled.setValue(trueValue);
                        guidance.currentDay.l(6);
                        guidance.mode.setValue(intensity);
                        // Each hash comparison is confirmed with equals, so a string that merely
                        // shares a hash falls to 0. Resulting completedToday values: "light" 2,
                        // "moderate" 7, "strong" 15, any other string 0.
                        int hashCode = intensity.hashCode();
                        if (hashCode != -891980137) {
                            if (hashCode != -618857213) {
                                if (hashCode != 102970646 || !intensity.equals("light")) {
                                    weight = 0;
                                }
                            } else if (intensity.equals("moderate")) {
                                weight = 7;
                            } else {
                                weight = 0;
                            }
                        } else if (intensity.equals("strong")) {
                            weight = 15;
                        } else {
                            weight = 0;
                        }
                        guidance.completedToday.l(weight);
                        // A second lookup yields completedCount: "light" 1, "strong" 5, "moderate"
                        // keeps the initial 3, and anything else 0.
                        int hashCode1 = intensity.hashCode();
                        if (hashCode1 != -891980137) {
                            if (hashCode1 != -618857213) {
                                if (hashCode1 == 102970646 && intensity.equals("light")) {
                                    completedValue = 1;
                                } else {
                                    completedValue = 0;
                                }
                            } else if (!intensity.equals("moderate")) {
                                completedValue = 0;
                            }
                        } else if (intensity.equals("strong")) {
                            completedValue = 5;
                        } else {
                            completedValue = 0;
                        }
                        guidance.completedCount.l(completedValue);
                        int hashCode2 = intensity.hashCode();
                        List weekFlags;
                        // Week patterns: "light" marks only index 3, "moderate" marks indexes 0, 2
                        // and 4, and "strong" marks indexes 0 through 4. An unmatched intensity
                        // leaves the if chain without breaking and reaches the all-FALSE fallback.
                        done: {
                            if (hashCode2 != -891980137) {
                                if (hashCode2 != -618857213) {
                                    if (hashCode2 == 102970646 && intensity.equals("light")) {
                                        Boolean[] bs = new Boolean[7];
                                        Boolean falseValue = Boolean.FALSE;
                                        bs[0] = falseValue;
                                        bs[1] = falseValue;
                                        bs[2] = falseValue;
                                        bs[3] = trueValue;
                                        bs[4] = falseValue;
                                        bs[5] = falseValue;
                                        bs[6] = falseValue;
                                        weekFlags = CollectionsKt.listOf(bs);
                                        break done;
                                    }
                                } else if (intensity.equals("moderate")) {
                                    Boolean[] bs = new Boolean[7];
                                    Boolean falseValue = Boolean.FALSE;
                                    bs[0] = trueValue;
                                    bs[1] = falseValue;
                                    bs[2] = trueValue;
                                    bs[3] = falseValue;
                                    bs[4] = trueValue;
                                    bs[5] = falseValue;
                                    bs[6] = falseValue;
                                    weekFlags = CollectionsKt.listOf(bs);
                                    break done;
                                }
                            } else if (intensity.equals("strong")) {
                                Boolean[] bs = new Boolean[7];
                                Boolean falseValue = Boolean.FALSE;
                                Boolean firstTrue;
                                bs[0] = firstTrue = trueValue;
                                bs[1] = trueValue;
                                bs[2] = trueValue;
                                bs[3] = trueValue;
                                bs[4] = firstTrue;
                                bs[5] = falseValue;
                                bs[6] = falseValue;
                                weekFlags = CollectionsKt.listOf(bs);
                                break done;
                            }
                            // The fallback builds a mutable ArrayList of seven FALSE entries,
                            // while the matched patterns come from listOf.
                            ArrayList flags = new ArrayList<>(7);
                            weekFlags = flags;
                            for (; index < 7; index++) {
                                flags.add(Boolean.FALSE);
                            }
                        }
                        guidance.weekCompletion.setValue(weekFlags);
                        // isLightOrGhosted is called only after the mode and counters are updated.
                        // When it is true, the selection is preset to "read" with suggestion
                        // "Read"; otherwise both are cleared to null.
                        if (guidance.isLightOrGhosted()) {
                            guidance.setSelectedKey("read");
                            guidance.setPendingSuggestion("Read");
                        } else {
                            guidance.setSelectedKey(null);
                            guidance.setPendingSuggestion(null);
                        }
                        ParcelableSnapshotMutableState hidden = guidance.guidanceHidden;
                        Boolean falseValue = Boolean.FALSE;
                        // Both flags end FALSE whatever they held before, and they are written
                        // last in the reset.
                        hidden.setValue(falseValue);
                        guidance.guidanceDone.setValue(falseValue);
                    }
                    return Unit.INSTANCE;
                }
            default:
                ((FeatureShownManager) target).dismissFeature();
                return Unit.INSTANCE;
        }
    }
}
