package app.widget

import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceTheme
import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.user.UserRepository
import build.designand.cyvaro.data.utils.getCurrentDay
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import libbridge.ComposableLambdaKtBridge
import libbridge.SnapshotStateKtBridge
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.LocalState
import app.ui8.runComposable

class JourneyWidgetContent(
    @JvmField val database: AppDatabase,
    @JvmField val defaultVariant: JourneyType,
    @JvmField val context: Context,
    @JvmField val mode: Int,
) : Function2<Any?, Any?, Any?> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerObject as Composer
                // When nothing changed and skipping is allowed, the body returns straight away
                // without touching the repositories or state.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(-1938137348)
                var repositorySlot = composer.rememberedValue()
                val emptySlot = Composer.Empty
                if (repositorySlot == emptySlot) {
                    repositorySlot = UserRepository(database.userDao())
                    composer.updateRememberedValue(repositorySlot)
                }
                val repository = repositorySlot as UserRepository
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1938134718)
                var dayItemRepositorySlot = composer.rememberedValue()
                if (dayItemRepositorySlot == emptySlot) {
                    dayItemRepositorySlot = DayItemRepository(database.dayItemDao())
                    composer.updateRememberedValue(dayItemRepositorySlot)
                }
                val dayItemRepository = dayItemRepositorySlot as DayItemRepository
                composer.endReplaceGroup()

                val usersState = SnapshotStateKtBridge.collectAsState(repository.getUsers(), emptyList<User>(), null, composer, 48, 2)
                val allDayItemsState = SnapshotStateKtBridge.collectAsState(dayItemRepository.getAllDayItems(), emptyList<DayItem>(), null, composer, 48, 2)
                // Collection starts from empty lists and null, so until the database emits, the
                // widget shows JourneyEmptyState and assumes a 66-day program.
                val programMetaData = SnapshotStateKtBridge.collectAsState(database.programMetaDataDao().getProgramMetaData(), null, null, composer, 48, 2).value as ProgramMetaData?

                val programDuration = (if (programMetaData != null) {
                    programMetaData.programDuration
                } else {
                    66
                })

                val users = usersState.value as List<User>
                val allDayItems = allDayItemsState.value as List<DayItem>
                // Only the first user drives the widget. With no user the state is JourneyEmptyState.
                val user = users.firstOrNull()

                val widgetState: JourneyState = if (user != null) {
                    // getCurrentDay receives the same duration that sizes the status list below,
                    // so the day and the list length agree.
                    val currentDay = getCurrentDay(user, programDuration = programDuration)
                    val todayItems = filterItemsForDay(
                        currentDay,
                        allDayItems,
                    )
                    val tasksLeft = if (todayItems.isNotEmpty()) {
                        var count = 0
                        todayItems.forEach { item ->
                            if (item.status == "todo") {
                                count += 1
                            }
                        }
                        count
                    } else {
                        0
                    }

                    // Status of every program day; currentDay is 1-based
                    val totalDays = programDuration
                    // Every slot starts at 3. totalDays must not be negative, because MutableList
                    // rejects a negative size.
                    val chunksIterator = MutableList(totalDays) { 3 }
                    for (day in 0 until totalDays) {
                        val dayNumber = day + 1
                        if (dayNumber > currentDay) {
                            // Days after the current day keep status 3
                            chunksIterator[day] = 3
                        } else {
                            val dayItemsForDay = filterItemsForDay(dayNumber, allDayItems)
                            val status = when {
                                // An empty past day is 0, but an empty current day stays 3, like a
                                // future day. For example, with currentDay 3 and no items on days
                                // 2 and 3, day 2 becomes 0 and day 3 becomes 3.
                                dayItemsForDay.isEmpty() -> if (dayNumber < currentDay) 0 else 3
                                // isDayFinished is checked before the completed/partial test, so a
                                // finished day reports 2 even if some of its items are partial.
                                isDayFinished(dayItemsForDay) -> 2
                                dayItemsForDay.any { item -> item.status == "completed" || item.status == "partial" } -> 1
                                else -> 0
                            }
                            chunksIterator[day] = status
                        }
                    }

                    val daysStateSafe: List<Int> = chunksIterator

                    // Build week days array (7 days of current week)
                    val weekIndex = (currentDay - 1) / 7
                    val weekNumber = weekIndex + 1
                    val weekStart = (weekIndex * 7) + 1
                    // The last week is cut at totalDays. With 12 days and currentDay 10, the range
                    // is 8..12, which is five entries.
                    val weekEnd = minOf(weekStart + 7 - 1, totalDays)
                    val weekDaysStateRaw: List<Boolean> = (weekStart..weekEnd).map { dayNumber ->
                        val dayItemsForDay = filterItemsForDay(dayNumber, allDayItems)
                        // A day counts only if it has items and isDayFinished holds for them, so
                        // an empty day is false.
                        dayItemsForDay.isNotEmpty() && isDayFinished(dayItemsForDay)
                    }

                    val weekDaysState = weekDaysStateRaw.toMutableList()
                    // Padding keeps exactly seven entries, so the five-entry example gains two
                    // false values. If weekStart passes weekEnd, the range is empty and all seven
                    // are false.
                    while (weekDaysState.size < 7) {
                        weekDaysState.add(false)
                    }

                    // Both lists are copied into ArrayLists before going into LoggedInState,
                    // together with weekNumber and totalDays.
                    LoggedInState(currentDay, tasksLeft, ArrayList(daysStateSafe), weekNumber, ArrayList(weekDaysState), totalDays)
                } else {
                    JourneyEmptyState
                }

                composer.startReplaceableGroup(-534706435)
                val preferences = composer.consume(LocalState) as Preferences
                composer.endReplaceGroup()

                // A stored variant key takes precedence, and defaultVariant.key is used only when
                // the key is absent.
                val savedVariantStr = (preferences[stringPreferencesKey("journey_variant")] as String?)
                    ?: defaultVariant.key

                val currentVariant = JourneyType.fromKey(savedVariantStr)

                Log.d("RiseJourneyWidget", "Widget reading variant from Preferences: $currentVariant")

                // widgetState and currentVariant are resolved independently, so JourneyEmptyState
                // is still drawn with the saved variant.
                runComposable(composer, 0) { JourneyStateContent(widgetState, currentVariant, context) }
                return Unit
            }
            else -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = ComposableLambdaKtBridge.rememberComposableLambda(279450308, true, JourneyWidgetContent(database, defaultVariant, context, 0), composer, 54)
                    runComposable(composer, 48) { GlanceTheme { content(currentComposer, 0) } }
                }
                return Unit
            }
        }
    }
}
