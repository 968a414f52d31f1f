/*
 * Renders one page of the schedule pager. It stores the page index in the shared pager state, and
 * then, only when the index lies inside the schedule list, builds cached callbacks for that page's
 * schedule. It passes those callbacks and its other fields to ScheduleComponents.ScheduleColumn.
 */
package app.habit2

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import components.ScheduleComponents
import app.pledge.ActionHandler
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

/**
 * Page content of the schedule pager: records the shown page and renders its schedule.
 */
class SchedulePagerContent(
    val schedules: List<Schedule>,
    val selectedIndex: Int,
    val isEditable: Boolean,
    val userState: UserState,
    val values: Map<String, Double>,
    val fraction: Float,
    val onScheduleClick: Function1<Any?, Any?>,
    val pagerState: MutableIntState,
    val intensityState: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, pageArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val page = (pageArg as Number).toInt()
        val composer = composerArg as Composer
        // The page is stored before the bounds check, so even an index with no schedule is
        // recorded. For example, with 3 schedules, page 3 sets the state to 3 and renders nothing.
        pagerState.setIntValue(page)
        val pages = schedules
        if (page < pages.size) {
            val schedule = pages[page]
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-1429851292)
            val onClick = onScheduleClick
            // The click handler is rebuilt when onScheduleClick changes or the schedule instance
            // differs. Otherwise the remembered handler is reused.
            val clickChanged = composerImpl.changed(onClick) or composerImpl.changedInstance(schedule)
            var clickHandler = composerImpl.rememberedValue()
            val empty = Composer.Empty
            val intensity = intensityState
            if (clickChanged || clickHandler === empty) {
                clickHandler = ScheduleClickHandler(onClick, schedule, intensity, 0)
                composerImpl.updateRememberedValue(clickHandler)
            }
            val onClickSchedule = clickHandler as Function1<Any?, Any?>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1429839390)
            val scheduleChanged = composerImpl.changedInstance(schedule)
            var actionEnd = composerImpl.rememberedValue()
            // The action-end handler depends only on the schedule instance. It is rebuilt when
            // that changes or when its slot is still empty.
            if (scheduleChanged || actionEnd === empty) {
                actionEnd = ActionHandler(schedule, 12, intensity)
                composerImpl.updateRememberedValue(actionEnd)
            }
            val onActionEnd = actionEnd as Function0<Any?>
            composerImpl.endReplaceGroup()
            ScheduleComponents.ScheduleColumn(
                selectedIndex,
                schedule,
                isEditable,
                userState,
                values,
                fraction,
                onClickSchedule,
                onActionEnd,
                composerImpl,
                0,
            )
        }
        // Unit is returned whether or not a schedule was rendered.
        return Unit
    }
}
