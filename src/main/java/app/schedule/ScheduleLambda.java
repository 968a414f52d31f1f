package app.schedule;

import app.calendar.CalendarStateHolder;
import app.home3.MainViewHelpers;
import app.home3.MainViewModel;
import app.toast.ToastQueue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Recomposes one of two screens. Variant 0, from the second constructor, calls TimelineContent.
 * Variant 1, from the first constructor, calls MainScreenLayout.
 */
public final class ScheduleLambda implements nr.n_2 {
    public final int variant;
    /**
     * Both variants share these fields, so the names describe variant 1 only. Variant 0 stores,
     * for example, the timeline store in firstIntState, the item list in secondIntState, the title
     * in onTripleEvent and the list state in date.
     */
    public final Object modifier;
    public final Object firstState;
    public final Object firstIntState;
    public final Object secondIntState;
    public final Object secondState;
    public final Object firstList;
    public final Object secondList;
    public final Object thirdState;
    public final Object toastQueue;
    public final Object fourthState;
    public final nr.k_2 onFirstEvent;
    public final Object onTripleEvent;
    public final Object viewModel;
    public final Object date;
    public final nr.k_2 onSecondEvent;
    public final nr.k_2 onThirdEvent;
    public final nr.k_2 onFourthEvent;
    public final boolean enabled;
    public final nr.a_2 onAction;
    public final nr.k_2 onFifthEvent;
    public final nr.k_2 onSixthEvent;
    public final nr.n_2 content;

    public ScheduleLambda(i3.s_2 modifier, w2.x0_2 firstState, w2.c1_2 firstIntState, w2.c1_2 secondIntState, w2.x0_2 secondState, List firstList, List secondList, w2.x0_2 thirdState, ToastQueue toastQueue, w2.x0_2 fourthState, nr.k_2 onFirstEvent, nr.p_2 onTripleEvent, MainViewModel viewModel, LocalDate date, nr.k_2 onSecondEvent, nr.k_2 onThirdEvent, nr.k_2 onFourthEvent, boolean enabled, nr.a_2 onAction, nr.k_2 onFifthEvent, nr.k_2 onSixthEvent, nr.n_2 content, int changed) {
        // The changed argument is not stored. invoke always passes a fixed constant through
        // w2.b_2.H.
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
            // Each cast must match the field that the variant 0 constructor filled. If an
            // assignment there changes without this list changing, recomposition throws
            // ClassCastException. The second invoke argument is never read.
            case 0: {
                TimelineStore store = (TimelineStore) this.firstIntState;
                ArrayList items = (ArrayList) this.secondIntState;
                Map scheduledTimes = (Map) this.secondState;
                nr.n_2 itemContent = (nr.n_2) this.modifier;
                nr.a_2 onDismiss = (nr.a_2) this.fourthState;
                String title = (String) this.onTripleEvent;
                CalendarStateHolder calendarState = (CalendarStateHolder) this.viewModel;
                w1.s_2 listState = (w1.s_2) this.date;
                nr.k_2 onItemEvent = (nr.k_2) this.firstList;
                nr.k_2 onItemChange = (nr.k_2) this.secondList;
                nr.k_2 onItemSelect = (nr.k_2) this.thirdState;
                nr.k_2 onItemAction = (nr.k_2) this.toastQueue;
                nr.n_2 headerContent = (nr.n_2) this.firstState;
                w2.n_2 composer = (w2.n_2) obj;
                int flags = w2.b_2.H(114819079);
                TimelineScreens.TimelineContent(content, store, items, scheduledTimes, itemContent, onFirstEvent, onAction, onDismiss, onSecondEvent, enabled, onThirdEvent, title, calendarState, listState, onFourthEvent, onFifthEvent, onSixthEvent, onItemEvent, onItemChange, onItemSelect, onItemAction, headerContent, composer, flags);
                break;
            }
            default: {
                i3.s_2 modifier = (i3.s_2) this.modifier;
                w2.x0_2 firstState = (w2.x0_2) this.firstState;
                w2.c1_2 firstIntState = (w2.c1_2) this.firstIntState;
                w2.c1_2 secondIntState = (w2.c1_2) this.secondIntState;
                w2.x0_2 secondState = (w2.x0_2) this.secondState;
                List firstList = (List) this.firstList;
                List secondList = (List) this.secondList;
                w2.x0_2 thirdState = (w2.x0_2) this.thirdState;
                ToastQueue toastQueue = (ToastQueue) this.toastQueue;
                w2.x0_2 fourthState = (w2.x0_2) this.fourthState;
                nr.p_2 onTripleEvent = (nr.p_2) this.onTripleEvent;
                MainViewModel viewModel = (MainViewModel) this.viewModel;
                LocalDate date = (LocalDate) this.date;
                w2.n_2 composer = (w2.n_2) obj;
                int flags = w2.b_2.H(952135095);
                MainViewHelpers.MainScreenLayout(modifier, firstState, firstIntState, secondIntState, secondState, firstList, secondList, thirdState, toastQueue, fourthState, onFirstEvent, onTripleEvent, viewModel, date, onSecondEvent, onThirdEvent, onFourthEvent, enabled, onAction, onFifthEvent, onSixthEvent, content, composer, flags);
                break;
            }
        }
        return yq.c0_2.a;
    }

    /**
     * Assigns variant 0 arguments into the shared fields. Case 0 of invoke reads them back, so the
     * two mappings must be changed together.
     */
    public ScheduleLambda(nr.n_2 content, TimelineStore store, ArrayList items, Map scheduledTimes, nr.n_2 itemContent, nr.k_2 onFirstEvent, nr.a_2 onAction, nr.a_2 onDismiss, nr.k_2 onSecondEvent, boolean enabled, nr.k_2 onThirdEvent, String title, CalendarStateHolder calendarState, w1.s_2 listState, nr.k_2 onFourthEvent, nr.k_2 onFifthEvent, nr.k_2 onSixthEvent, nr.k_2 onItemEvent, nr.k_2 onItemChange, nr.k_2 onItemSelect, nr.k_2 onItemAction, nr.n_2 headerContent, int changed) {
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
