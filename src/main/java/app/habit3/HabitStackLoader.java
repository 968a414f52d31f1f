/*
 * A suspend lambda whose behaviour depends on its variant. Variant 0 picks the starting pair of
 * habits for a habit stack. It first reads the saved trigger/stacked pairs from the shared user
 * preferences and uses the first of those when both of its keys are still among the offered
 * options. Otherwise it falls back to the first two options. Variants 1 and 2 behave the same way:
 * each stores one string in firstState and sets secondState to false. In every variant, invoke
 * builds a fresh copy through create and runs its body right away, so the body never suspends.
 */
package app.habit3;

import hf.UserPreferenceManager;


import build.designand.cyvaro.data.preferences.UserPreferenceData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;

import manager.UserPreferenceManagerHolder;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class HabitStackLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the habit-pair logic; 1 and any other value take the branch that stores a string
     * and clears the flag.
     */
    public final int variant;
    /**
     * For variant 0, this holds the option list of Pairs whose first elements are habit keys. For
     * variants 1 and 2, it holds the string that create stores, and it stays null until create
     * runs.
     */
    public Object value;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * This constructor always builds variant 0 and keeps the option list for later copies.
     */
    public HabitStackLoader(List options, MutableState firstState, MutableState secondState, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.value = options;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new HabitStackLoader((List) this.value, this.firstState, this.secondState, continuation);
            case 1: {
                MutableState second = this.secondState;
                HabitStackLoader habitStackLoader = new HabitStackLoader(this.firstState, second, continuation, 1);
                habitStackLoader.value = value;
                return habitStackLoader;
            }
            default: {
                MutableState second = this.secondState;
                HabitStackLoader habitStackLoader = new HabitStackLoader(this.firstState, second, continuation, 2);
                habitStackLoader.value = value;
                return habitStackLoader;
            }
        }
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        switch (this.variant) {
            case 0: {
                HabitStackLoader habitStackLoader = (HabitStackLoader) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                habitStackLoader.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                HabitStackLoader habitStackLoader = (HabitStackLoader) create((String) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                habitStackLoader.invokeSuspend(unit);
                return unit;
            }
            default: {
                HabitStackLoader habitStackLoader = (HabitStackLoader) create((String) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                habitStackLoader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Object options = this.value;
                // Only the first element of each Pair is collected, which gives the keys of the
                // habits that can still be chosen.
                ArrayList keyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) options, 10));
                Iterator iterator = ((Iterable) options).iterator();
                while (iterator.hasNext()) {
                    keyList.add((String) ((Pair) iterator.next()).getFirst());
                }
                // The keys go into a set so the two membership checks below do not rescan the
                // list.
                Set keys = CollectionsKt.toSet(keyList);
                UserPreferenceManager preferenceManager = UserPreferenceManagerHolder.INSTANCE.getInstance();
                UserPreferenceData data;
                Iterable habitStackPairs;
                List stackPairs;
                // If the manager, its preferences or the stored pair list is null, the result is
                // an empty list, and the choice below falls through to the default options.
                if (preferenceManager != null && (data = preferenceManager.getPreferences()) != null && (habitStackPairs = data.getHabitStackPairs()) != null) {
                    ArrayList collected = new ArrayList<>();
                    stackPairs = collected;
                    // A stored map is kept only when it has both "triggerKey" and "stackedKey".
                    // Malformed entries are dropped before the first entry is chosen, so they
                    // never block a valid one that follows.
                    for (Map map : (Iterable<Map>) habitStackPairs) {
                        String triggerKey = (String) map.get("triggerKey");
                        Pair pair = null;
                        if (triggerKey != null) {
                            String stackedKey = (String) map.get("stackedKey");
                            if (stackedKey != null) {
                                pair = new Pair(triggerKey, stackedKey);
                            }
                        }
                        if (pair != null) {
                            collected.add(pair);
                        }
                    }
                } else {
                    stackPairs = EmptyList.INSTANCE;
                }
                // Prefer the saved stack when both of its habits are still available.
                Pair savedPair = (Pair) CollectionsKt.firstOrNull(stackPairs);
                if (savedPair != null && keys.contains(savedPair.getFirst()) && keys.contains(savedPair.getSecond())) {
                    String trigger = (String) savedPair.getFirst();
                    this.firstState.setValue(trigger);
                    this.secondState.setValue((String) savedPair.getSecond());
                } else if (((List) this.value).size() >= 2) {
                    String trigger = (String) ((Pair) ((List) this.value).get(0)).getFirst();
                    this.firstState.setValue(trigger);
                    this.secondState.setValue((String) ((Pair) ((List) this.value).get(1)).getFirst());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String str = (String) this.value;
                // Variants 1 and 2 run the same steps: they set the chosen string and reset the
                // paired flag to false.
                this.firstState.setValue(str);
                this.secondState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String str = (String) this.value;
                this.firstState.setValue(str);
                this.secondState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for variants 1 and 2. It leaves value null, because create assigns it right after
     * construction.
     */
    public HabitStackLoader(MutableState firstState, MutableState secondState, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
