package app.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.glance.GlanceTheme
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.user.UserRepository

/**
 * The photo widgets' content. Bit 0 of mode picks the small layout (PhotoWidget2), bit 1 wraps the
 * content in GlanceTheme and re-enters without it.
 */
class PhotoWidgetLambda(
    private val database: AppDatabase,
    private val variant: BadgeType,
    private val photo: Bitmap?,
    private val context: Context,
    private val mode: Int
) {

    @Composable
    operator fun invoke() {
        if (mode and 2 != 0) {
            GlanceTheme {
                PhotoWidgetLambda(database, variant, photo, context, mode and 1)()
            }
            return
        }
        val isSmall = mode and 1 != 0
        val userRepository = remember { UserRepository(database.userDao()) }
        val dayItemRepository = remember { DayItemRepository(database.dayItemDao()) }
        val users by userRepository.getUsers().collectAsState(initial = emptyList())
        val dayItems by dayItemRepository.getAllDayItems().collectAsState(initial = emptyList())
        val programMetaData = database.programMetaDataDao().getProgramMetaData().collectAsState(null).value
        // 66 days until the program metadata arrives, as in the colour-tone widgets.
        val programDuration = programMetaData?.programDuration ?: 66

        if (users.isEmpty()) {
            renderEmptyJourney(isSmall)
            return
        }
        val data = buildJourneySummary(programDuration, users, dayItems)
        @Suppress("UNCHECKED_CAST")
        if (isDayFinished(data.allTodayItems as ArrayList<DayItem>)) {
            // A finished day shows the user's photo (or the all-completed picture) with the day.
            renderWidgetBackground(data, variant, photo, context, isSmall)
        } else {
            JourneySummaryContent(data, context, isSmall)
        }
    }
}
