/*
 * Composes a stats column for one program. It passes the program's day items, journeys and start
 * date, a supplied instant, the current user state and display labels for custom habit tasks into
 * getProgramStats. It then shows the result under the program title in a SpacedColumn.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.data.program.Program
import build.designand.cyvaro.data.utils.getProgramStats
import build.designand.cyvaro.data.model.userState.UserState
import hf.HabitTaskManager
import app.stats.SpacedColumn
import build.designand.cyvaro.data.program.v5.isCustomHabitKey as startsWithCustomPrefix
import kotlinx.datetime.Instant

internal class ProgramStatsItem(
    private val color: Long,
    private val program: Program,
    private val context: Context,
    private val now: Instant,
    private val habitTasks: HabitTaskManager?,
    private val userState: State<UserState?>,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable (Any?) -> Unit = { _ ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(color))
                .padding(bottom = 60.dp),
        ) {
            val title = program.title
            // Reading userState.value here makes this body recompose when the user state changes,
            // and that value may be null.
            val journeyStats = getProgramStats(
                context,
                userState.value,
                program.dayItems,
                program.journeys,
                program.startDate,
                now,
                habitTasks?.tasksByKey
                    ?.filterKeys(String::startsWithCustomPrefix)
                    ?.mapValues { (key, task) ->
                        val stringTemplates = task.stringTemplates
                        // The label is the survey_short_key template if it exists, else
                        // overview_key, else the key itself; with no task manager the map is
                        // empty.
                        stringTemplates["survey_short_key"]
                            ?: stringTemplates["overview_key"]
                            ?: key
                    }
                    ?: emptyMap(),
            )

            SpacedColumn(null, title, journeyStats)
        }
    }

    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        // Runs the composable body with the composer handed in by the caller.
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(item, composer, changed)
    }
}
