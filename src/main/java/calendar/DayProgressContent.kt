/*
 * A composable lambda object that shows one day's progress in one of two layouts, chosen by
 * caseIndex. Index 0 draws a DayProgressCard. Any other index draws dayProgressCalendar, which
 * also gets the full list, the user's name, the graduate number and the all-time progress.
 */
package calendar

import androidx.compose.runtime.Composable
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.getAllTimeProgress
import build.designand.cyvaro.data.program.getDayProgress
import java.time.LocalDate
import ui.DayProgressCard
import ui.dayProgressCalendar

class DayProgressContent(
    private val user: User,
    private val dayIndex: Int,
    private val progressList: List<DayItem>,
    private val caseIndex: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (caseIndex) {
            // With no user start date, the date falls back to today minus dayIndex days. For
            // example, dayIndex 3 gives the date three days ago.
            0 -> DayProgressCard(
                date = user.startDate ?: LocalDate.now().minusDays(dayIndex.toLong()),
                dayProgress = getDayProgress(progressList, dayIndex),
                overallDays = dayIndex
            )
            else -> dayProgressCalendar(
                date = user.startDate ?: LocalDate.now().minusDays(dayIndex.toLong()),
                dayProgress = getDayProgress(progressList, dayIndex),
                programProgressList = progressList,
                userName = user.userName,
                graduateNumber = user.graduateNumber,
                allTimeProgress = getAllTimeProgress(progressList, dayIndex),
                day = dayIndex
            )
        }
    }
}
