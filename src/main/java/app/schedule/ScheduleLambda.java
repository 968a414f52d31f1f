/*
 * When called with a Composer, renders one of two large screens. Variant 0 calls
 * TimelineScreens.TimelineContent, and any other variant calls MainViewHelpers.MainScreenLayout.
 * Both constructors fill the same untyped fields. The timeline constructor stores its arguments in
 * fields named for the main-screen layout, so invoke casts each field differently in each branch;
 * for example, firstIntState holds the TimelineStore and date holds the LazyListState. The second
 * invoke argument is never read.
 */
package app.schedule;

import app.calendar.CalendarStateHolder;
import app.home3.MainViewHelpers;
import app.home3.MainViewModel;
import app.toast.ToastQueue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScheduleLambda implements Function2 {
    public final int variant;
    /**
     * A Modifier for the main screen; the itemContent Function2 for variant 0.
     */
    public final Object modifier;
    /**
     * A MutableState for the main screen; the headerContent Function2 for variant 0.
     */
    public final Object firstState;
    /**
     * A MutableIntState for the main screen; the TimelineStore for variant 0.
     */
    public final Object firstIntState;
    /**
     * A MutableIntState for the main screen; the items ArrayList for variant 0.
     */
    public final Object secondIntState;
    /**
     * A MutableState for the main screen; the scheduledTimes Map for variant 0.
     */
    public final Object secondState;
    /**
     * A List for the main screen; the onItemEvent Function1 for variant 0.
     */
    public final Object firstList;
    /**
     * A List for the main screen; the onItemChange Function1 for variant 0.
     */
    public final Object secondList;
    /**
     * A MutableState for the main screen; the onItemSelect Function1 for variant 0.
     */
    public final Object thirdState;
    /**
     * A ToastQueue for the main screen; the onItemAction Function1 for variant 0.
     */
    public final Object toastQueue;
    /**
     * A MutableState for the main screen; the onDismiss Function0 for variant 0.
     */
    public final Object fourthState;
    /**
     * This and the other typed fields below it hold the same kind of value in both variants.
     */
    public final Function1 onFirstEvent;
    /**
     * A Function4 for the main screen; the title String for variant 0.
     */
    public final Object onTripleEvent;
    /**
     * A MainViewModel for the main screen; the CalendarStateHolder for variant 0.
     */
    public final Object viewModel;
    /**
     * A LocalDate for the main screen; the LazyListState for variant 0.
     */
    public final Object date;
    public final Function1 onSecondEvent;
    public final Function1 onThirdEvent;
    public final Function1 onFourthEvent;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function1 onFifthEvent;
    public final Function1 onSixthEvent;
    public final Function2 content;

    /**
     * Builds the main-screen variant. Every parameter except changed goes into the field of the
     * same name.
     */
    public ScheduleLambda(Modifier modifier, MutableState firstState, MutableIntState firstIntState, MutableIntState secondIntState, MutableState secondState, List firstList, List secondList, MutableState thirdState, ToastQueue toastQueue, MutableState fourthState, Function1 onFirstEvent, Function4 onTripleEvent, MainViewModel viewModel, LocalDate date, Function1 onSecondEvent, Function1 onThirdEvent, Function1 onFourthEvent, boolean enabled, Function0 onAction, Function1 onFifthEvent, Function1 onSixthEvent, Function2 content, int changed) {
        // The changed argument is not stored. invoke always passes a fixed constant through
        // RecomposeScopeImplKt.updateChangedFlags.
        this.variant = 1;
        this.modifier = modifier;
        this.firstState = firstState;
        this.firstIntState = firstIntState;
        this.secondIntState = secondIntState;
        this.secondState = secondState;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdState = thirdState;
        this.toastQueue = toastQueue;
        this.fourthState = fourthState;
        this.onFirstEvent = onFirstEvent;
        this.onTripleEvent = onTripleEvent;
        this.viewModel = viewModel;
        this.date = date;
        this.onSecondEvent = onSecondEvent;
        this.onThirdEvent = onThirdEvent;
        this.onFourthEvent = onFourthEvent;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onFifthEvent = onFifthEvent;
        this.onSixthEvent = onSixthEvent;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // These casts follow the field mapping made by the second constructor. A field
                // holding another type throws ClassCastException.
                TimelineStore store = (TimelineStore) this.firstIntState;
                ArrayList items = (ArrayList) this.secondIntState;
                Map scheduledTimes = (Map) this.secondState;
                Function2 itemContent = (Function2) this.modifier;
                Function0 onDismiss = (Function0) this.fourthState;
                String title = (String) this.onTripleEvent;
                CalendarStateHolder calendarState = (CalendarStateHolder) this.viewModel;
                LazyListState listState = (LazyListState) this.date;
                Function1 onItemEvent = (Function1) this.firstList;
                Function1 onItemChange = (Function1) this.secondList;
                Function1 onItemSelect = (Function1) this.thirdState;
                Function1 onItemAction = (Function1) this.toastQueue;
                Function2 headerContent = (Function2) this.firstState;
                Composer composer = (Composer) obj;
                // A fixed constant is used as flags, as in the other branch; the constructor's
                // changed argument was never stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(114819079);
                // The argument order mirrors the second constructor's parameter order, so adding a
                // parameter means editing the constructor, this call and the cast block together.
                TimelineScreens.TimelineContent(content, store, items, scheduledTimes, itemContent, onFirstEvent, onAction, onDismiss, onSecondEvent, enabled, onThirdEvent, title, calendarState, listState, onFourthEvent, onFifthEvent, onSixthEvent, onItemEvent, onItemChange, onItemSelect, onItemAction, headerContent, composer, flags);
                break;
            }
            // Any variant other than 0 lands here; the main-screen constructor sets 1.
            default: {
                Modifier modifier = (Modifier) this.modifier;
                MutableState firstState = (MutableState) this.firstState;
                MutableIntState firstIntState = (MutableIntState) this.firstIntState;
                MutableIntState secondIntState = (MutableIntState) this.secondIntState;
                MutableState secondState = (MutableState) this.secondState;
                List firstList = (List) this.firstList;
                List secondList = (List) this.secondList;
                MutableState thirdState = (MutableState) this.thirdState;
                ToastQueue toastQueue = (ToastQueue) this.toastQueue;
                MutableState fourthState = (MutableState) this.fourthState;
                Function4 onTripleEvent = (Function4) this.onTripleEvent;
                MainViewModel viewModel = (MainViewModel) this.viewModel;
                LocalDate date = (LocalDate) this.date;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(952135095);
                // The argument order mirrors the first constructor's parameter order.
                MainViewHelpers.MainScreenLayout(modifier, firstState, firstIntState, secondIntState, secondState, firstList, secondList, thirdState, toastQueue, fourthState, onFirstEvent, onTripleEvent, viewModel, date, onSecondEvent, onThirdEvent, onFourthEvent, enabled, onAction, onFifthEvent, onSixthEvent, content, composer, flags);
                break;
            }
        }
        // Both branches break to this line, so invoke always returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 0. Its parameters are stored crosswise into fields named for the main-screen
     * layout. Case 0 of invoke reads them back with the same mapping, so the two must change
     * together.
     */
    public ScheduleLambda(Function2 content, TimelineStore store, ArrayList items, Map scheduledTimes, Function2 itemContent, Function1 onFirstEvent, Function0 onAction, Function0 onDismiss, Function1 onSecondEvent, boolean enabled, Function1 onThirdEvent, String title, CalendarStateHolder calendarState, LazyListState listState, Function1 onFourthEvent, Function1 onFifthEvent, Function1 onSixthEvent, Function1 onItemEvent, Function1 onItemChange, Function1 onItemSelect, Function1 onItemAction, Function2 headerContent, int changed) {
        this.variant = 0;
        this.content = content;
        this.firstIntState = store;
        this.secondIntState = items;
        this.secondState = scheduledTimes;
        this.modifier = itemContent;
        this.onFirstEvent = onFirstEvent;
        this.onAction = onAction;
        this.fourthState = onDismiss;
        this.onSecondEvent = onSecondEvent;
        this.enabled = enabled;
        this.onThirdEvent = onThirdEvent;
        this.onTripleEvent = title;
        this.viewModel = calendarState;
        this.date = listState;
        this.onFourthEvent = onFourthEvent;
        this.onFifthEvent = onFifthEvent;
        this.onSixthEvent = onSixthEvent;
        this.firstList = onItemEvent;
        this.secondList = onItemChange;
        this.thirdState = onItemSelect;
        this.toastQueue = onItemAction;
        this.firstState = headerContent;
    }
}
