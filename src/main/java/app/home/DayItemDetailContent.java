package app.home;

import android.content.Context;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.calendar.CalendarStateHolder;

import app.settings2.HabitProofViewModel;
import app.settings2.SettingsState;

import handlers.SelectorCallback;

import ku.CoroutineScope;

import nr.Function0;
import nr.Function1;
import nr.Function2;

import ui.DayItemDetailScreenRefactored;

import w2.Composer;
import w2.ComposerImpl;

import yq.Unit;

/**
 * Body of the item detail screen. It reads the sound and always-on flows and the selected day from
 * item, keeps three callbacks between passes, and passes them all to DayItemDetailScreen.
 */
public final class DayItemDetailContent implements Function2 {
    public final HabitProofViewModel item;
    public final CoroutineScope dayState;
    public final HomeViewModel host;
    public final w2.m2_2 selectedState;
    public final w2.c1_2 titleState;
    public final Function1 onSnooze;
    public final w2.x0_2 dayItems;
    public final HomeTutorialState navigator;
    public final w2.m2_2 settings;
    public final Context context;
    public final Function0 onDone;
    public final nr.p_2 onDismiss;
    public final w2.m2_2 noteState;
    public final w2.m2_2 tagState;
    public final TrialGuidanceState colorRef;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final w2.c1_2 dateRef;
    public final w2.x0_2 timeState;
    public final w2.x0_2 reminderState;
    public final w2.x0_2 repeatState;
    public final w2.x0_2 priorityState;
    public final w2.x0_2 durationState;
    public final w2.x0_2 locationState;
    public final CalendarStateHolder scope;
    public final w2.x0_2 labelState;
    public final w2.x0_2 iconState;
    public final w2.c1_2 startRef;
    public final w2.c1_2 endRef;
    public final w2.x0_2 attachState;
    public final w2.x0_2 linkState;
    public final w2.x0_2 photoState;
    public final w2.x0_2 statusState;
    public final w2.x0_2 footerState;

    /**
     * There are 34 parameters, stored as given. Many share the w2.x0_2 type, so a reordered call
     * site still compiles.
     */
    public DayItemDetailContent(HabitProofViewModel habitProofViewModel, CoroutineScope coroutineScope, HomeViewModel homeViewModel, w2.m2_2 state, w2.c1_2 intState, Function1 function1, w2.x0_2 mutableState, HomeTutorialState homeTutorialState, w2.m2_2 state2, Context context, Function0 function0, nr.p_2 eventListener, w2.m2_2 state3, w2.m2_2 state4, TrialGuidanceState trialGuidanceState, Function1 function12, Function1 function13, w2.c1_2 intState2, w2.x0_2 mutableState2, w2.x0_2 mutableState3, w2.x0_2 mutableState4, w2.x0_2 mutableState5, w2.x0_2 mutableState6, w2.x0_2 mutableState7, CalendarStateHolder calendarStateHolder, w2.x0_2 mutableState8, w2.x0_2 mutableState9, w2.c1_2 intState3, w2.c1_2 intState4, w2.x0_2 mutableState10, w2.x0_2 mutableState11, w2.x0_2 mutableState12, w2.x0_2 mutableState13, w2.x0_2 mutableState14) {
        this.item = habitProofViewModel;
        this.dayState = coroutineScope;
        this.host = homeViewModel;
        this.selectedState = state;
        this.titleState = intState;
        this.onSnooze = function1;
        this.dayItems = mutableState;
        this.navigator = homeTutorialState;
        this.settings = state2;
        this.context = context;
        this.onDone = function0;
        this.onDismiss = eventListener;
        this.noteState = state3;
        this.tagState = state4;
        this.colorRef = trialGuidanceState;
        this.onEdit = function12;
        this.onDelete = function13;
        this.dateRef = intState2;
        this.timeState = mutableState2;
        this.reminderState = mutableState3;
        this.repeatState = mutableState4;
        this.priorityState = mutableState5;
        this.durationState = mutableState6;
        this.locationState = mutableState7;
        this.scope = calendarStateHolder;
        this.labelState = mutableState8;
        this.iconState = mutableState9;
        this.startRef = intState3;
        this.endRef = intState4;
        this.attachState = mutableState10;
        this.linkState = mutableState11;
        this.photoState = mutableState12;
        this.statusState = mutableState13;
        this.footerState = mutableState14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports skipping. For example, flags 2 give 2 & 3 = 2 and may skip, while flags 1 give 1
        // and always render.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            HabitProofViewModel item = this.item;
            // The flows and selectedDay are read from item on every pass, not stored. A new
            // selectedDay reaches the screen even while the stored callbacks are reused.
            SettingsState uiState = item.uiState;
            nu.x0_2 soundOnFlow = uiState.soundOnFlow;
            nu.x0_2 alwaysOnFlow = uiState.alwaysOnFlow;
            DayItem selectedDay = item.selectedDay;
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.d0(-111639585);
            boolean itemChanged = composerImpl2.i(item);
            Object remembered = composerImpl2.rememberedValue();
            w2.t0_2 empty = w2.m_2.a;
            // SelectorCallback is rebuilt only when item changes. dateRef is kept from the call
            // that built it.
            if (itemChanged || remembered == empty) {
                remembered = new SelectorCallback(item, 29, this.dateRef);
                composerImpl2.updateRememberedValue(remembered);
            }
            Function0 onSelectorAction = (Function0) remembered;
            composerImpl2.q(false);
            composerImpl2.d0(-111690684);
            boolean changed = composerImpl2.i(this.dayState);
            HomeViewModel host = this.host;
            boolean changed2 = changed | composerImpl2.i(host);
            w2.m2_2 selectedState = this.selectedState;
            boolean changed3 = changed2 | composerImpl2.g(selectedState) | composerImpl2.g(this.titleState) | composerImpl2.i(this.onSnooze);
            w2.x0_2 dayItems = this.dayItems;
            boolean changed4 = changed3 | composerImpl2.g(dayItems);
            HomeTutorialState navigator = this.navigator;
            boolean changed5 = changed4 | composerImpl2.i(navigator) | composerImpl2.g(this.settings) | composerImpl2.i(this.context) | composerImpl2.g(this.onDone) | composerImpl2.g(this.onDismiss) | composerImpl2.g(this.noteState);
            w2.m2_2 tagState = this.tagState;
            boolean changed6 = changed5 | composerImpl2.g(tagState);
            TrialGuidanceState colorRef = this.colorRef;
            // item is checked here too, so replacing it also rebuilds the detail body.
            boolean changed7 = changed6 | composerImpl2.i(colorRef) | composerImpl2.g(this.onEdit) | composerImpl2.i(item) | composerImpl2.g(this.onDelete);
            Object remembered2 = composerImpl2.rememberedValue();
            // Only the values checked above trigger a rebuild. timeState through footerState,
            // scope, startRef and endRef are fixed when the body is built.
            if (changed7 || remembered2 == empty) {
                // The argument order here differs from the field order, with context and scope
                // coming first. Follow DayItemDetailBody's parameters, not this class's fields.
                DayItemDetailBody body = new DayItemDetailBody(this.context, this.scope, item, this.dayState, this.onDone, this.onDelete, this.onSnooze, this.onEdit, this.onDismiss, host, navigator, colorRef, dayItems, this.timeState, this.reminderState, this.repeatState, this.priorityState, this.durationState, this.locationState, this.labelState, this.iconState, this.attachState, this.linkState, this.photoState, this.statusState, this.footerState, this.titleState, this.startRef, this.endRef, selectedState, this.settings, this.noteState, tagState);
                composerImpl2.updateRememberedValue(body);
                remembered2 = body;
            }
            Function2 content = (Function2) remembered2;
            composerImpl2.q(false);
            composerImpl2.d0(-111632927);
            boolean itemChanged2 = composerImpl2.i(item);
            Object remembered3 = composerImpl2.rememberedValue();
            // ItemCallback is rebuilt only when item changes.
            if (itemChanged2 || remembered3 == empty) {
                remembered3 = new ItemCallback(item, 4);
                composerImpl2.updateRememberedValue(remembered3);
            }
            Function0 onItemAction = (Function0) remembered3;
            composerImpl2.q(false);
            DayItemDetailScreenRefactored.DayItemDetailScreen(soundOnFlow, alwaysOnFlow, onSelectorAction, selectedDay, content, onItemAction, composerImpl2, 0);
        }
        return Unit.INSTANCE;
    }
}
