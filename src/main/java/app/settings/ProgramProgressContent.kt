/*
 * Builds the lazy list of a program's progress screen. A stats header, a drawer section and a day
 * section come first, then one more item chosen by viewState: program statistics or achievements.
 * The instance is itself a function of LazyListScope, so it can be passed wherever list content is
 * expected, and it adds its items each time it is invoked. The MutableState fields go through to
 * the item classes, which share them with the caller.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.di.ManagerProvider
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.Program
import kotlinx.datetime.Instant

 /**
  * Function1<LazyListScope, Unit> is the same type as LazyListScope.() -> Unit, so an instance can
  * be given directly as a LazyColumn content block.
  */
 class ProgramProgressContent(
     val program: Program,
    val compareProgram: Program,
    val startMillis: Long,
    val title: String,
    val onBack: () -> Unit,
    val goalMillis: Long,
    val isEditing: MutableState<Boolean>,
    val progressFraction: Float,
    val streakDays: Long,
    val totalDays: Long,
    val completedDays: Long,
    val missedDays: Long,
    val elapsedMillis: Long,
    val viewState: MutableState<ProgramProgressScreenState>,
    val periodMillis: Long,
    val dayItemList: List<DayItem>,
    val showDetails: MutableState<Boolean>,
    val screenState: MutableState<ProgramProgressScreenState>,
    val context: Context,
    val navigator: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumnScope: LazyListScope) {
        with(lazyColumnScope) {
            item {
                StatsHeaderItem(
                    startMillis = startMillis,
                    title = title,
                    onBack = onBack,
                    goalMillis = goalMillis,
                    isEditing = isEditing,
                    progressFraction = progressFraction,
                    streakDays = streakDays,
                    totalDays = totalDays,
                    completedDays = completedDays,
                    missedDays = missedDays,
                    elapsedMillis = elapsedMillis,
                    viewState = viewState
                ).Content()
            }

            item {
                DrawerContentLambda(
                    periodMillis = periodMillis,
                    dayItemList = dayItemList,
                    compareProgram = compareProgram,
                    showDetails = showDetails,
                    screenState  = screenState
                ).Content()
            }

            // Items are added in call order, so the day section always sits between the drawer and
            // the branch-dependent item below.
            item(content = DayPart.itemContent)
            // The branch is chosen from viewState.value when invoke runs, so the last item shows
            // the state at that moment. viewState also goes to the header, while the drawer gets
            // screenState instead.
            when (viewState.value) {

                 ProgramProgressScreenState.STATS -> {

                    // The program being compared against is still running, so it ends now
                    val endDate = if (program.id == compareProgram.id) {
                        Instant.now()
                    } else program.endDate
                    // The manager comes from ManagerProvider, not the constructor, and is read
                    // each time the STATS branch is built.
                    val habitTaskManager = ManagerProvider.habitTaskManager
                    item {
                        ProgramStatsItem(
                            periodMillis,
                            program,
                            context,
                            endDate,
                            habitTaskManager,
                            navigator
                        ).Content()
                    }

                }

                ProgramProgressScreenState.ACHIEVEMENTS -> {
                    item {
                        AchievementsContent(periodMillis, program, isEditing).Content()
                    }
                }
            }

        }
    }

}
