package app.habit2

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import components.ScheduleComponents
import app.pledge.ActionHandler
import nr.a_2
import nr.k_2
import nr.p_2
import w2.c1_2
import w2.x0_2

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
    val onScheduleClick: k_2,
    val pagerState: c1_2,
    val intensityState: x0_2,
) : p_2 {
    /**
     * Renders one pager page. Pages at or past the end of schedules emit nothing.
     */
    override fun g(scope: Any?, pageArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val page = (pageArg as Number).toInt()
        val composer = composerArg as w2.n_2
        // This runs before the bounds check, so pagerState.l receives every page number, including
        // pages with no schedule.
        pagerState.l(page)
        val pages = schedules
        if (page < pages.size) {
            val schedule = pages[page]
            val composerImpl = composer as w2.r_2
            composerImpl.d0(-1429851292)
            val onClick = onScheduleClick
            // `or` evaluates both sides, so g() and i() both run. The handler is rebuilt when
            // either the callback or the schedule changed.
            val clickChanged = composerImpl.g(onClick) or composerImpl.i(schedule)
            var clickHandler = composerImpl.Q()
            val empty = w2.m_2.a
            val intensity = intensityState
            if (clickChanged || clickHandler === empty) {
                clickHandler = ScheduleClickHandler(onClick, schedule, intensity, 0)
                composerImpl.o0(clickHandler)
            }
            val onClickSchedule = clickHandler as k_2
            composerImpl.q(false)
            composerImpl.d0(-1429839390)
            val scheduleChanged = composerImpl.i(schedule)
            var actionEnd = composerImpl.Q()
            // The end action is rebuilt only when schedule changes or nothing has been stored yet.
            if (scheduleChanged || actionEnd === empty) {
                actionEnd = ActionHandler(schedule, 12, intensity)
                composerImpl.o0(actionEnd)
            }
            val onActionEnd = actionEnd as a_2
            composerImpl.q(false)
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
        return yq.c0_2.a
    }
}
