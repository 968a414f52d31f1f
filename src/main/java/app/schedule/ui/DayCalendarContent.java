package app.schedule.ui;

import java.time.LocalDate;
import java.util.List;

import app.habit.ScheduleViewModel;

import app.theme.ThemeColors;

import app.ui8.DevPanelComposables;

/**
 * Draws the schedule section with a list content lambda that is rebuilt only when its inputs
 * change.
 */
public final class DayCalendarContent implements nr.n_2 {
    public final ScheduleViewModel viewModel;
    public final nr.a_2 onAction;
    public final LocalDate date;
    public final w2.x0_2 firstState;
    public final w2.x0_2 secondState;
    public final List firstList;
    public final List secondList;
    public final w2.x0_2 thirdState;
    public final w2.x0_2 fourthState;
    public final w2.x0_2 fifthState;
    public final w2.x0_2 sixthState;
    public final w2.x0_2 seventhState;
    public final w2.x0_2 eighthState;

    public DayCalendarContent(LocalDate date, List firstList, List secondList, nr.a_2 onAction, ScheduleViewModel viewModel, w2.x0_2 firstState, w2.x0_2 secondState, w2.x0_2 thirdState, w2.x0_2 fourthState, w2.x0_2 fifthState, w2.x0_2 sixthState, w2.x0_2 seventhState, w2.x0_2 eighthState) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.date = date;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            w2.r_2 composerImpl = (w2.r_2) composer;
            if (composerImpl.F()) {
                composerImpl.W();
                return yq.c0_2.a;
            }
        }
        i3.s_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, ThemeColors.calendarBackground, p3.l0_2.a);
        LocalDate date = this.date;
        List firstList = this.firstList;
        List secondList = this.secondList;
        nr.a_2 onAction = this.onAction;
        ScheduleViewModel viewModel = this.viewModel;
        w2.x0_2 firstState = this.firstState;
        w2.x0_2 secondState = this.secondState;
        w2.r_2 impl = (w2.r_2) composer;
        impl.d0(-1612840708);
        // Only these seven inputs are compared. Replacing thirdState through eighthState alone
        // keeps the old content lambda, which still holds the old states.
        boolean changed = impl.i(viewModel) | impl.g(onAction) | impl.i(date) | impl.g(firstState) | impl.g(secondState) | impl.i(firstList) | impl.i(secondList);
        Object cached = impl.Q();
        // The content is also built on the first composition, when nothing is cached yet.
        if (changed || cached == w2.m_2.a) {
            // secondList is passed before firstList, the reverse of the field order. Keep this
            // order when editing either side.
            cached = new ScheduleLazyList(date, secondList, firstList, onAction, viewModel, firstState, secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState);
            impl.o0(cached);
        }
        nr.k_2 content = (nr.k_2) cached;
        impl.q(false);
        DevPanelComposables.ScheduleSection(modifier, null, null, null, null, null, false, null, content, impl, 6, 510);
        return yq.c0_2.a;
    }
}
