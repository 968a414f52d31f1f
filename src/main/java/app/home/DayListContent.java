/*
 * Supplies the body of the task list screen as a Compose content lambda. Each pass that is not
 * skipped reads the current day index and the loading list from their states. It then builds or
 * reuses a TaskListHandler item callback and a StateCallback header callback. These go to
 * GoalComponents.TaskListScreen together with the day and week lists and two managers from the
 * HomeViewModel. TaskListHandler captures almost every field, so it carries the coroutine scope,
 * view model, tutorial state and the many UI states into item handling.
 */
package app.home;

import android.content.Context;

import app.billing.PremiumFeatureManager;

import app.calendar.CalendarStateHolder;

import callbacks.StateCallback;

import app.settings2.HabitProofViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui8.GoalComponents;

import app.featureflags.UnitFormatter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;

public final class DayListContent implements Function2 {
    public final MutableIntState dayState;
    public final List dayItems;
    public final List weekItems;
    public final CoroutineScope viewModel;
    public final HomeViewModel state;
    public final Function1 onAction;
    public final MutableState titleState;
    public final HomeTutorialState itemsState;
    public final State selectedState;
    public final Context contextRef;
    public final Function0 onOpen;
    public final Function4 onChange;
    public final State loadingState;
    public final State errorState;
    public final State emptyState;
    public final TrialGuidanceState navigator;
    public final Function1 onRefresh;
    public final HabitProofViewModel scopeRef;
    public final Function1 onSelect;
    public final MutableState headerState;
    public final MutableState footerState;
    public final MutableState dividerState;
    public final MutableState paddingState;
    public final MutableState marginState;
    public final MutableState spacingState;
    public final MutableState alignState;
    public final CalendarStateHolder callback;
    public final MutableState colorState;
    public final MutableState shapeState;
    public final MutableIntState themeState;
    public final MutableIntState localeState;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableState weightState;
    public final MutableState elevationState;
    public final MutableState radiusState;

    /**
     * There are 36 parameters, stored as given. Several runs share a type (MutableState, State,
     * Function1), so a reordered call site still compiles.
     */
    public DayListContent(MutableIntState intState, List list, List list2, CoroutineScope coroutineScope, HomeViewModel homeViewModel, Function1 function1, MutableState mutableState, HomeTutorialState homeTutorialState, State state, Context context, Function0 function0, Function4 eventListener, State state2, State state3, State state4, TrialGuidanceState trialGuidanceState, Function1 function12, HabitProofViewModel habitProofViewModel, Function1 function13, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, CalendarStateHolder calendarStateHolder, MutableState mutableState9, MutableState mutableState10, MutableIntState intState2, MutableIntState intState3, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15) {
        this.dayState = intState;
        this.dayItems = list;
        this.weekItems = list2;
        this.viewModel = coroutineScope;
        this.state = homeViewModel;
        this.onAction = function1;
        this.titleState = mutableState;
        this.itemsState = homeTutorialState;
        this.selectedState = state;
        this.contextRef = context;
        this.onOpen = function0;
        this.onChange = eventListener;
        this.loadingState = state2;
        this.errorState = state3;
        this.emptyState = state4;
        this.navigator = trialGuidanceState;
        this.onRefresh = function12;
        this.scopeRef = habitProofViewModel;
        this.onSelect = function13;
        this.headerState = mutableState2;
        this.footerState = mutableState3;
        this.dividerState = mutableState4;
        this.paddingState = mutableState5;
        this.marginState = mutableState6;
        this.spacingState = mutableState7;
        this.alignState = mutableState8;
        this.callback = calendarStateHolder;
        this.colorState = mutableState9;
        this.shapeState = mutableState10;
        this.themeState = intState2;
        this.localeState = intState3;
        this.widthState = mutableState11;
        this.heightState = mutableState12;
        this.weightState = mutableState13;
        this.elevationState = mutableState14;
        this.radiusState = mutableState15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // The group is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. Flags 2 skip under that condition; flags 0 or 1 always run the body.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            MutableIntState dayState = this.dayState;
            // Reading dayState and loadingState during composition subscribes this scope to them,
            // so a change to either one recomposes this content with the new values.
            int day = dayState.getIntValue();
            State loadingState = this.loadingState;
            // The loading state's value is cast to List, so that state must hold a List or null.
            // Any other type throws ClassCastException here.
            List loading = (List) loadingState.getValue();
            Composer composerImpl2 = (Composer) composer;
            // The group keys are fixed integers. Each replace group must be entered on every
            // non-skipped pass, in this order, for the remembered values to match up.
            composerImpl2.startReplaceGroup(-111856859);
            boolean changed = composerImpl2.changedInstance(this.viewModel);
            HomeViewModel state = this.state;
            boolean changed2 = changed | composerImpl2.changedInstance(state);
            // The checks use the non-short-circuit | so that every call runs and records its slot
            // each pass. The view model, coroutine scope, tutorial and guidance states, context,
            // onAction and scopeRef use changedInstance (identity); the rest use changed
            // (equality).
            boolean changed3 = composerImpl2.changed(dayState) | changed2 | composerImpl2.changedInstance(this.onAction);
            MutableState titleState = this.titleState;
            boolean changed4 = changed3 | composerImpl2.changed(titleState);
            HomeTutorialState itemsState = this.itemsState;
            boolean changed5 = changed4 | composerImpl2.changedInstance(itemsState) | composerImpl2.changed(this.selectedState) | composerImpl2.changedInstance(this.contextRef) | composerImpl2.changed(this.onOpen) | composerImpl2.changed(this.onChange) | composerImpl2.changed(loadingState) | composerImpl2.changed(this.errorState);
            State emptyState = this.emptyState;
            boolean changed6 = changed5 | composerImpl2.changed(emptyState);
            TrialGuidanceState navigator = this.navigator;
            boolean changed7 = changed6 | composerImpl2.changedInstance(navigator) | composerImpl2.changed(this.onRefresh);
            HabitProofViewModel scopeRef = this.scopeRef;
            boolean changed8 = changed7 | composerImpl2.changedInstance(scopeRef) | composerImpl2.changed(this.onSelect);
            Object remembered = composerImpl2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt on first composition, when rememberedValue() returns Empty,
            // or when any key above changes. headerState, footerState, the layout states,
            // callback, themeState, localeState and the size states are captured but are not keys,
            // so replacing only one of them keeps the old handler.
            if (changed8 || remembered == empty) {
                // TaskListHandler takes these fields in a different order from this constructor:
                // coroutine scope, headerState, view model, dayState, context, and so on. Keep
                // this call matched to that constructor.
                TaskListHandler handler = new TaskListHandler(this.viewModel, this.headerState, state, dayState, this.contextRef, this.onSelect, navigator, titleState, itemsState, this.onAction, this.footerState, this.dividerState, this.paddingState, this.marginState, this.spacingState, this.selectedState, this.onOpen, this.alignState, this.onChange, this.callback, this.colorState, this.shapeState, this.themeState, loadingState, this.errorState, emptyState, this.localeState, this.widthState, this.onRefresh, scopeRef, this.heightState, this.weightState, this.elevationState, this.radiusState);
                composerImpl2.updateRememberedValue(handler);
                remembered = handler;
            }
            Function1 onItemAction = (Function1) remembered;
            // Closing this group before opening the header group keeps each cached value in its
            // own group, so the handler and the header callback are invalidated independently.
            composerImpl2.endReplaceGroup();
            composerImpl2.startReplaceGroup(-111731427);
            boolean scopeChanged = composerImpl2.changedInstance(scopeRef);
            Object remembered2 = composerImpl2.rememberedValue();
            if (scopeChanged || remembered2 == empty) {
                // The header callback is keyed on scopeRef only, so a new headerState instance
                // alone does not rebuild it.
                remembered2 = new StateCallback(scopeRef, this.headerState, 3);
                composerImpl2.updateRememberedValue(remembered2);
            }
            Function0 onHeaderAction = (Function0) remembered2;
            composerImpl2.endReplaceGroup();
            // Both managers are read from the view model on each pass without remembering, so a
            // replaced manager reaches the screen on the next recomposition.
            UnitFormatter unitConversionManager = state.unitConversionManager;
            PremiumFeatureManager premiumFeatureManager = state.premiumFeatureManager;
            // dayItems and weekItems go through as captured. The trailing 0 leaves TaskListScreen
            // to compare all of its inputs itself.
            GoalComponents.TaskListScreen(day, loading, this.dayItems, this.weekItems, onItemAction, onHeaderAction, unitConversionManager, premiumFeatureManager, composerImpl2, 0);
        }
        return Unit.INSTANCE;
    }
}
