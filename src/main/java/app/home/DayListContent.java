package app.home;

import android.content.Context;

import app.billing.PremiumFeatureManager;

import app.calendar.CalendarStateHolder;

import callbacks.StateCallback;

import app.settings2.HabitProofViewModel;

import java.util.List;

import ku.CoroutineScope;

import nr.Function0;
import nr.Function1;
import nr.Function2;

import app.ui8.GoalComponents;

import app.featureflags.UnitFormatter;

import w2.Composer;
import w2.ComposerImpl;

import yq.Unit;

/**
 * Body of the day task list. It reads the current day and the loading list, keeps a
 * TaskListHandler for item actions and a StateCallback for the header, and passes both, with the
 * host's unit and premium managers, to GoalComponents.TaskListScreen.
 */
public final class DayListContent implements Function2 {
    public final w2.c1_2 dayState;
    public final List dayItems;
    public final List weekItems;
    public final CoroutineScope viewModel;
    public final HomeViewModel state;
    public final Function1 onAction;
    public final w2.x0_2 titleState;
    public final HomeTutorialState itemsState;
    public final w2.m2_2 selectedState;
    public final Context contextRef;
    public final Function0 onOpen;
    public final nr.p_2 onChange;
    public final w2.m2_2 loadingState;
    public final w2.m2_2 errorState;
    public final w2.m2_2 emptyState;
    public final TrialGuidanceState navigator;
    public final Function1 onRefresh;
    public final HabitProofViewModel scopeRef;
    public final Function1 onSelect;
    public final w2.x0_2 headerState;
    public final w2.x0_2 footerState;
    public final w2.x0_2 dividerState;
    public final w2.x0_2 paddingState;
    public final w2.x0_2 marginState;
    public final w2.x0_2 spacingState;
    public final w2.x0_2 alignState;
    public final CalendarStateHolder callback;
    public final w2.x0_2 colorState;
    public final w2.x0_2 shapeState;
    public final w2.c1_2 themeState;
    public final w2.c1_2 localeState;
    public final w2.x0_2 widthState;
    public final w2.x0_2 heightState;
    public final w2.x0_2 weightState;
    public final w2.x0_2 elevationState;
    public final w2.x0_2 radiusState;

    /**
     * There are 36 parameters, stored as given. Several runs share a type (w2.x0_2, w2.m2_2,
     * Function1), so a reordered call site still compiles.
     */
    public DayListContent(w2.c1_2 intState, List list, List list2, CoroutineScope coroutineScope, HomeViewModel homeViewModel, Function1 function1, w2.x0_2 mutableState, HomeTutorialState homeTutorialState, w2.m2_2 state, Context context, Function0 function0, nr.p_2 eventListener, w2.m2_2 state2, w2.m2_2 state3, w2.m2_2 state4, TrialGuidanceState trialGuidanceState, Function1 function12, HabitProofViewModel habitProofViewModel, Function1 function13, w2.x0_2 mutableState2, w2.x0_2 mutableState3, w2.x0_2 mutableState4, w2.x0_2 mutableState5, w2.x0_2 mutableState6, w2.x0_2 mutableState7, w2.x0_2 mutableState8, CalendarStateHolder calendarStateHolder, w2.x0_2 mutableState9, w2.x0_2 mutableState10, w2.c1_2 intState2, w2.c1_2 intState3, w2.x0_2 mutableState11, w2.x0_2 mutableState12, w2.x0_2 mutableState13, w2.x0_2 mutableState14, w2.x0_2 mutableState15) {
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
        ComposerImpl composerImpl;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3
        // and always render.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            w2.c1_2 dayState = this.dayState;
            // The day and the loading list are read on every rendering pass, ahead of the stored
            // handlers. TaskListScreen therefore gets current values even when the handlers are
            // reused.
            int day = dayState.k();
            w2.m2_2 loadingState = this.loadingState;
            List loading = (List) loadingState.getValue();
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.d0(-111856859);
            boolean changed = composerImpl2.i(this.viewModel);
            HomeViewModel state = this.state;
            boolean changed2 = changed | composerImpl2.i(state);
            boolean changed3 = composerImpl2.g(dayState) | changed2 | composerImpl2.i(this.onAction);
            w2.x0_2 titleState = this.titleState;
            boolean changed4 = changed3 | composerImpl2.g(titleState);
            HomeTutorialState itemsState = this.itemsState;
            boolean changed5 = changed4 | composerImpl2.i(itemsState) | composerImpl2.g(this.selectedState) | composerImpl2.i(this.contextRef) | composerImpl2.g(this.onOpen) | composerImpl2.g(this.onChange) | composerImpl2.g(loadingState) | composerImpl2.g(this.errorState);
            w2.m2_2 emptyState = this.emptyState;
            boolean changed6 = changed5 | composerImpl2.g(emptyState);
            TrialGuidanceState navigator = this.navigator;
            boolean changed7 = changed6 | composerImpl2.i(navigator) | composerImpl2.g(this.onRefresh);
            HabitProofViewModel scopeRef = this.scopeRef;
            boolean changed8 = changed7 | composerImpl2.i(scopeRef) | composerImpl2.g(this.onSelect);
            Object remembered = composerImpl2.rememberedValue();
            w2.t0_2 empty = w2.m_2.a;
            // The stored handler is rebuilt only when one of the checks above flags a change, or
            // when the slot holds empty. States that go only to the constructor (headerState,
            // footerState, dividerState and the rest) never cause a rebuild. The handler keeps the
            // ones it was built with.
            if (changed8 || remembered == empty) {
                // The argument order here differs from the field order, with headerState second
                // and state third. Follow TaskListHandler's parameters, not this class's fields.
                TaskListHandler handler = new TaskListHandler(this.viewModel, this.headerState, state, dayState, this.contextRef, this.onSelect, navigator, titleState, itemsState, this.onAction, this.footerState, this.dividerState, this.paddingState, this.marginState, this.spacingState, this.selectedState, this.onOpen, this.alignState, this.onChange, this.callback, this.colorState, this.shapeState, this.themeState, loadingState, this.errorState, emptyState, this.localeState, this.widthState, this.onRefresh, scopeRef, this.heightState, this.weightState, this.elevationState, this.radiusState);
                composerImpl2.updateRememberedValue(handler);
                remembered = handler;
            }
            Function1 onItemAction = (Function1) remembered;
            composerImpl2.q(false);
            composerImpl2.d0(-111731427);
            boolean scopeChanged = composerImpl2.i(scopeRef);
            Object remembered2 = composerImpl2.rememberedValue();
            // The header callback is rebuilt only when scopeRef changes. headerState is kept from
            // the call that built it.
            if (scopeChanged || remembered2 == empty) {
                remembered2 = new StateCallback(scopeRef, this.headerState, 3);
                composerImpl2.updateRememberedValue(remembered2);
            }
            Function0 onHeaderAction = (Function0) remembered2;
            composerImpl2.q(false);
            UnitFormatter unitConversionManager = state.unitConversionManager;
            PremiumFeatureManager premiumFeatureManager = state.premiumFeatureManager;
            // dayItems and weekItems are the lists fixed at construction. Only loading is read
            // from state during this pass.
            GoalComponents.TaskListScreen(day, loading, this.dayItems, this.weekItems, onItemAction, onHeaderAction, unitConversionManager, premiumFeatureManager, composerImpl2, 0);
        }
        return Unit.INSTANCE;
    }
}
