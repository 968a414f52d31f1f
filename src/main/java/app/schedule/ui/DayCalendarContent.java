/*
 * Compose content lambda that draws a full-size schedule section on the calendar background colour
 * for one date. Its content is a ScheduleLazyList built from the date, both lists, the action, the
 * view model and eight MutableStates. That content is kept in the remembered slot and rebuilt only
 * when a tracked input changes. The lambda and the modifier go to
 * DevPanelComposables.ScheduleSection, with null or false for the parameters in between.
 */
package app.schedule.ui;

import java.time.LocalDate;
import java.util.List;

import app.habit.ScheduleViewModel;

import app.theme.packed.ThemeColors;

import app.ui8.DevPanelComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import libbridge.BackgroundKtBridge;

public final class DayCalendarContent implements Function2 {
    public final ScheduleViewModel viewModel;
    public final Function0 onAction;
    public final LocalDate date;
    public final MutableState firstState;
    public final MutableState secondState;
    public final List firstList;
    public final List secondList;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;

    public DayCalendarContent(LocalDate date, List firstList, List secondList, Function0 onAction, ScheduleViewModel viewModel, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState) {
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
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The background fills the whole available area and uses a plain rectangle, so no corners
        // are rounded.
        Modifier modifier = BackgroundKtBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ThemeColors.calendarBackground, RectangleShapeKt.getRectangleShape());
        LocalDate date = this.date;
        List firstList = this.firstList;
        List secondList = this.secondList;
        Function0 onAction = this.onAction;
        ScheduleViewModel viewModel = this.viewModel;
        MutableState firstState = this.firstState;
        MutableState secondState = this.secondState;
        Composer impl = (Composer) composer;
        // The group key must be paired with endReplaceGroup, because the remembered slot lives
        // inside this group.
        impl.startReplaceGroup(-1612840708);
        // The checks are joined with | rather than ||, so every input's comparison is recorded on
        // each pass, and short-circuiting would skip recording the later ones. Only seven inputs
        // are compared, so a new object passed for thirdState to eighthState alone keeps the
        // earlier lambda with the old states.
        boolean changed = impl.changedInstance(viewModel) | impl.changed(onAction) | impl.changedInstance(date) | impl.changed(firstState) | impl.changed(secondState) | impl.changedInstance(firstList) | impl.changedInstance(secondList);
        Object cached = impl.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            // secondList comes before firstList in ScheduleLazyList's arguments.
            cached = new ScheduleLazyList(date, secondList, firstList, onAction, viewModel, firstState, secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState);
            impl.updateRememberedValue(cached);
        }
        Function1 content = (Function1) cached;
        impl.endReplaceGroup();
        DevPanelComposables.ScheduleSection(modifier, null, null, null, null, null, false, null, content, impl, 6, 510);
        return Unit.INSTANCE;
    }
}
