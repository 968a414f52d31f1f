/*
 * Supplies the body of the day-item detail screen as a Compose content lambda. On each pass that
 * is not skipped, it reads the sound and always-on flows and the selected day from the
 * HabitProofViewModel. It then builds or reuses three cached callbacks through remembered-value
 * slot checks and hands them to DayItemDetailScreen. The middle callback, a DayItemDetailBody,
 * captures nearly every field. It is therefore the path by which the home view model, the tutorial
 * state and the many UI state holders reach the screen's content.
 */
package app.home;

import android.content.Context;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.calendar.CalendarStateHolder;

import app.settings2.HabitProofViewModel;
import app.settings2.SettingsState;

import handlers.SelectorCallback;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.DayItemDetailScreenRefactored;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DayItemDetailContent implements Function2 {
    public final HabitProofViewModel item;
    public final CoroutineScope dayState;
    public final HomeViewModel host;
    public final State selectedState;
    public final MutableIntState titleState;
    public final Function1 onSnooze;
    public final MutableState dayItems;
    public final HomeTutorialState navigator;
    public final State settings;
    public final Context context;
    public final Function0 onDone;
    public final Function4 onDismiss;
    public final State noteState;
    public final State tagState;
    public final TrialGuidanceState colorRef;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final MutableIntState dateRef;
    public final MutableState timeState;
    public final MutableState reminderState;
    public final MutableState repeatState;
    public final MutableState priorityState;
    public final MutableState durationState;
    public final MutableState locationState;
    public final CalendarStateHolder scope;
    public final MutableState labelState;
    public final MutableState iconState;
    public final MutableIntState startRef;
    public final MutableIntState endRef;
    public final MutableState attachState;
    public final MutableState linkState;
    public final MutableState photoState;
    public final MutableState statusState;
    public final MutableState footerState;

    /**
     * There are 34 parameters, stored as given. Many share the MutableState type, so a reordered call
     * site still compiles.
     */
    public DayItemDetailContent(HabitProofViewModel habitProofViewModel, CoroutineScope coroutineScope, HomeViewModel homeViewModel, State state, MutableIntState intState, Function1 function1, MutableState mutableState, HomeTutorialState homeTutorialState, State state2, Context context, Function0 function0, Function4 eventListener, State state3, State state4, TrialGuidanceState trialGuidanceState, Function1 function12, Function1 function13, MutableIntState intState2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, CalendarStateHolder calendarStateHolder, MutableState mutableState8, MutableState mutableState9, MutableIntState intState3, MutableIntState intState4, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14) {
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
        Composer composerImpl;
        // The low two bits of the flags equal 2 when the caller reports no changed inputs.
        // Together with getSkipping(), this skips the whole group. For example, flags 6 give 6 & 3
        // = 2 and may skip, while flags 1 give 1 and always compose.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            HabitProofViewModel item = this.item;
            // The flows and the selected day are read fresh on every pass rather than remembered.
            // A new uiState or selectedDay instance therefore reaches the screen on the next
            // recomposition.
            SettingsState uiState = item.uiState;
            MutableStateFlow soundOnFlow = uiState.soundOnFlow;
            MutableStateFlow alwaysOnFlow = uiState.alwaysOnFlow;
            DayItem selectedDay = item.selectedDay;
            Composer composerImpl2 = (Composer) composer;
            // Each startReplaceGroup/endReplaceGroup pair wraps one cached value. The three groups
            // must keep this order and run on every non-skipped pass, so that remembered slots
            // line up between compositions.
            composerImpl2.startReplaceGroup(-111639585);
            boolean itemChanged = composerImpl2.changedInstance(item);
            Object remembered = composerImpl2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue() returns the Empty sentinel on first composition, so the callback
            // is built then. After that it is rebuilt only when the view model instance changes; a
            // change to dateRef alone keeps the old callback.
            if (itemChanged || remembered == empty) {
                remembered = new SelectorCallback(item, 29, this.dateRef);
                composerImpl2.updateRememberedValue(remembered);
            }
            Function0 onSelectorAction = (Function0) remembered;
            composerImpl2.endReplaceGroup();
            composerImpl2.startReplaceGroup(-111690684);
            boolean changed = composerImpl2.changedInstance(this.dayState);
            HomeViewModel host = this.host;
            // The checks are joined with the non-short-circuit | so that every changed or
            // changedInstance call runs each pass and records its value in the slot table; ||
            // would skip later calls and shift the slots. changedInstance compares by identity and
            // changed compares by equality.
            boolean changed2 = changed | composerImpl2.changedInstance(host);
            State selectedState = this.selectedState;
            boolean changed3 = changed2 | composerImpl2.changed(selectedState) | composerImpl2.changed(this.titleState) | composerImpl2.changedInstance(this.onSnooze);
            MutableState dayItems = this.dayItems;
            boolean changed4 = changed3 | composerImpl2.changed(dayItems);
            HomeTutorialState navigator = this.navigator;
            boolean changed5 = changed4 | composerImpl2.changedInstance(navigator) | composerImpl2.changed(this.settings) | composerImpl2.changedInstance(this.context) | composerImpl2.changed(this.onDone) | composerImpl2.changed(this.onDismiss) | composerImpl2.changed(this.noteState);
            State tagState = this.tagState;
            boolean changed6 = changed5 | composerImpl2.changed(tagState);
            TrialGuidanceState colorRef = this.colorRef;
            // Only the inputs listed above are keys. The time, reminder, repeat, priority,
            // duration, location, label, icon, attach, link, photo, status and footer states, plus
            // scope, startRef and endRef, are captured by the body. Replacing only one of them
            // keeps the cached body.
            boolean changed7 = changed6 | composerImpl2.changedInstance(colorRef) | composerImpl2.changed(this.onEdit) | composerImpl2.changedInstance(item) | composerImpl2.changed(this.onDelete);
            Object remembered2 = composerImpl2.rememberedValue();
            if (changed7 || remembered2 == empty) {
                // DayItemDetailBody takes its arguments in its own order: context, scope, view
                // model, coroutine scope, then the callbacks and states. This differs from this
                // class's field order, so keep the call in step with that constructor whenever
                // either one changes.
                DayItemDetailBody body = new DayItemDetailBody(this.context, this.scope, item, this.dayState, this.onDone, this.onDelete, this.onSnooze, this.onEdit, this.onDismiss, host, navigator, colorRef, dayItems, this.timeState, this.reminderState, this.repeatState, this.priorityState, this.durationState, this.locationState, this.labelState, this.iconState, this.attachState, this.linkState, this.photoState, this.statusState, this.footerState, this.titleState, this.startRef, this.endRef, selectedState, this.settings, this.noteState, tagState);
                composerImpl2.updateRememberedValue(body);
                remembered2 = body;
            }
            Function2 content = (Function2) remembered2;
            composerImpl2.endReplaceGroup();
            composerImpl2.startReplaceGroup(-111632927);
            boolean itemChanged2 = composerImpl2.changedInstance(item);
            Object remembered3 = composerImpl2.rememberedValue();
            if (itemChanged2 || remembered3 == empty) {
                // Like the selector callback, ItemCallback is keyed only on the view model
                // instance.
                remembered3 = new ItemCallback(item, 4);
                composerImpl2.updateRememberedValue(remembered3);
            }
            Function0 onItemAction = (Function0) remembered3;
            composerImpl2.endReplaceGroup();
            // The trailing 0 passes no change information, so DayItemDetailScreen compares all of
            // its inputs itself.
            DayItemDetailScreenRefactored.DayItemDetailScreen(soundOnFlow, alwaysOnFlow, onSelectorAction, selectedDay, content, onItemAction, composerImpl2, 0);
        }
        return Unit.INSTANCE;
    }
}
