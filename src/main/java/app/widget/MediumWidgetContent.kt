/*
 * Composes the medium widget's body from database flows and the widget's Glance state. With type 0
 * it collects users, day items and program metadata as Compose state, derives the streak result
 * and resolves the tone. It then shows either the empty-journey view or the widget's progress row,
 * and any other type wraps that same path in GlanceTheme.
 */
package app.widget

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.currentState
import androidx.glance.GlanceTheme
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.user.UserRepository
import java.util.Locale

/**
 * type 0 renders the widget; any other value wraps the same content in GlanceTheme and
 * re-enters with type 0.
 */
class MediumWidgetContent(
    private val database: AppDatabase,
    private val colorTone: ColorTone,
    private val widget: ColorToneWidget2,
    private val type: Int
) {

    @Composable
    operator fun invoke() {
        when(type) {
            0 -> {
                // remember keeps one repository instance in the composition instead of creating a
                // new one on each recomposition.
                val userRepository = remember {
                    UserRepository(database.userDao())
                }

                val dayItemRepository = remember {
                    DayItemRepository(database.dayItemDao())
                }

                val usersState by userRepository.getUsers().collectAsState(initial = emptyList())
                val dayItemsState by dayItemRepository.getAllDayItems().collectAsState(initial = emptyList())
                val programMetaData: ProgramMetaData? =
                    database.programMetaDataDao().getProgramMetaData().collectAsState(null).value

                // When no metadata is stored, or none has been emitted yet, the program is treated
                // as 66 days long.
                val programDuration = programMetaData?.programDuration ?: 66

                // Users start as an empty list until the flow emits, so an empty user table also
                // keeps the empty-journey view showing.
                val isLoading = usersState.isEmpty()

                val result = computeStreakStatuses(programDuration, usersState, dayItemsState)

                // Read color tone from the widget's Glance state
                val preferences = currentState<Preferences>()
                // The Glance state key takes priority; when it is absent the constructor's tone
                // name is lowercased with Locale.ROOT and parsed the same way, so the result does
                // not depend on the device language.
                val savedColorToneName = preferences[stringPreferencesKey("color_tone")]
                    ?: colorTone.name.lowercase(Locale.ROOT)
                val currentColorTone = ColorTone.parseColorToneFromString(savedColorToneName)
                Log.d("RiseColorToneMediumWidget", "Widget reading colorTone from Preferences: $currentColorTone")

                if (isLoading) {
                    renderEmptyJourney(false)
                } else {
                    widget.renderProgressRow(
                        result.currentDay,
                        result.tasksLeft,
                        result.dayProgress as ArrayList<Int>,
                        currentColorTone,
                        programDuration
                    )
                }
            }
            else -> GlanceTheme {
                // Re-entering with type 0 keeps rendering in one branch, with the database, tone
                // and widget passed on unchanged.
                MediumWidgetContent(database, colorTone, widget, 0)()
            }
        }
    }
}
