/*
 * Converts each upstream value into one derived value, chosen by a fixed index, and forwards it to
 * the downstream collector. The index picks a branch in emit: a preference flag or set of ids, a
 * greeting name, the latest navigation state, date checks and labels, or whether nutrition data
 * has a profile. Each branch casts the value to its own type, so a value of the wrong type for the
 * index throws ClassCastException.
 */
package app.profile.flow

import app.journal.NavigationState
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.preferences.UserPreferenceData
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields

class ProfileFlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            2 -> downstream.emit((value as UserPreferenceData).beginnerQuestFinishedFirstTask)
            3 -> downstream.emit((value as UserPreferenceData).beginnerQuestEnabledNotifications)
            4 -> downstream.emit((value as UserPreferenceData).beginnerQuestSeenWidgetOnboarding)
            5 -> downstream.emit((value as UserPreferenceData).beginnerQuestLoggedProgress)
            6 -> downstream.emit((value as UserPreferenceData).beginnerQuestIsReturningUser)
            7 -> downstream.emit((value as UserPreferenceData).beginnerQuestClaimedReward)
            // toSet builds a Set, so duplicate ids collapse into one.
            8 -> downstream.emit((value as UserPreferenceData).toolSuggestionDismissedIds.toSet())
            9 -> downstream.emit((value as UserPreferenceData).toolViewedIds.toSet())
            // Derived: greeting name from user
            10 -> downstream.emit((value as User?)?.userName?.takeIf { it.isNotBlank() } ?: "Friend")
            11 -> {
                // An empty list, or a null last element, falls back to IDLE.
                val state = (value as List<*>).lastOrNull() as NavigationState?
                downstream.emit(state ?: NavigationState.IDLE)
            }
            // LocalDate.now() reads the system clock in the default time zone.
            13 -> downstream.emit((value as LocalDate) == LocalDate.now())
            14 -> downstream.emit((value as LocalDate).format(DateTimeFormatter.ISO_LOCAL_DATE))
            15 -> {
                val date = value as LocalDate
                // Day and month names follow the default locale.
                val formatted = date.format(DateTimeFormatter.ofPattern("EEEE, MMM d"))
                // Only today's date gets the localized "(Today)" suffix, joined by one space.
                downstream.emit(if (date == LocalDate.now()) "$formatted ${LocalizedStrings.format("(Today)")}" else formatted)
            }
            16 -> downstream.emit((value as NutritionSyncData).profile != null)
            else -> {
                // Reached for index 12 and for any index outside 2 to 16, such as 0, so those
                // values must also be LocalDate.
                val date = value as LocalDate
                val fields = WeekFields.ISO
                val week = date.get(fields.weekOfWeekBasedYear())
                val currentWeek = LocalDate.now().get(fields.weekOfWeekBasedYear())
                // The week-based year is compared as well, so week 5 of another year never counts
                // as this week.
                val weekYear = date.get(fields.weekBasedYear())
                val currentWeekYear = LocalDate.now().get(fields.weekBasedYear())
                downstream.emit(
                    if (week == currentWeek && weekYear == currentWeekYear) LocalizedStrings.format("This Week") else LocalizedStrings.format("Past Week")
                )
            }
        }
    }
}
