package app.profile.flow

import app.journal.NavigationState
import app.localization.localize
import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.preferences.UserPreferenceData
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints

class ProfileFlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val packed = (value as Size).a
                // The unspecified packed size maps to the default size; sizes below half a unit are skipped
                val size = if (packed == 9205357640488583168L) {
                    pi.f_2.c
                } else if (Size.d(packed) >= 0.5 && Size.b(packed) >= 0.5) {
                    // NaN fails the 0.5 checks, so only infinities are non-finite here. They map
                    // to pi.b_2.j rather than going through roundToInt.
                    val width = Size.d(packed)
                    val height = Size.b(packed)
                    pi.f_2(
                        if (width.isFinite()) pi.a_2(Size.d(packed).roundToInt()) else pi.b_2.j,
                        if (height.isFinite()) pi.a_2(Size.b(packed).roundToInt()) else pi.b_2.j,
                    )
                } else {
                    null
                }
                // A skipped size emits nothing, so downstream keeps its previous value.
                if (size != null) {
                    downstream.emit(size)
                }
            }
            1 -> {
                val packed = (value as Constraints).a
                val mode = (3L and packed).toInt()
                // Worked values: mode 0 gives shift 0, mode 1 gives 2, mode 2 gives 3, mode 3
                // gives 5. The two fields always total 31 bits, for example 13 plus 18 when the
                // shift is 0.
                val shift = ((mode and 2) shr 1) * 3 + ((mode and 1) shl 1)
                // Skip when either packed dimension field is zero
                val isZero = ((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1 == 0 ||
                    ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1 == 0)
                val size = if (isZero) {
                    null
                } else {
                    pi.f_2(
                        if (Constraints.d(packed)) pi.a_2(Constraints.h(packed)) else pi.b_2.j,
                        if (Constraints.c(packed)) pi.a_2(Constraints.g(packed)) else pi.b_2.j,
                    )
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            2 -> downstream.emit((value as UserPreferenceData).beginnerQuestFinishedFirstTask)
            3 -> downstream.emit((value as UserPreferenceData).beginnerQuestEnabledNotifications)
            4 -> downstream.emit((value as UserPreferenceData).beginnerQuestSeenWidgetOnboarding)
            5 -> downstream.emit((value as UserPreferenceData).beginnerQuestLoggedProgress)
            6 -> downstream.emit((value as UserPreferenceData).beginnerQuestIsReturningUser)
            7 -> downstream.emit((value as UserPreferenceData).beginnerQuestClaimedReward)
            // toSet drops duplicate ids.
            8 -> downstream.emit((value as UserPreferenceData).toolSuggestionDismissedIds.toSet())
            9 -> downstream.emit((value as UserPreferenceData).toolViewedIds.toSet())
            // Derived: greeting name from user
            10 -> downstream.emit((value as User?)?.userName?.takeIf { it.isNotBlank() } ?: "Friend")
            11 -> {
                // An empty list, or a null last entry, gives IDLE.
                val state = (value as List<*>).lastOrNull() as NavigationState?
                downstream.emit(state ?: NavigationState.IDLE)
            }
            // Rethrows failed states and emits the held value
            12 -> when (val it = value as l6.z_2) {
                is l6.g_2 -> throw it.a
                is l6.f_2 -> throw it.a
                is l6.b_2 -> downstream.emit(it.a)
                is l6.a0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
            // This is compared with the current system date only when a value arrives, so it is
            // not re-emitted at midnight.
            13 -> downstream.emit((value as LocalDate) == LocalDate.now())
            14 -> downstream.emit((value as LocalDate).format(DateTimeFormatter.ISO_LOCAL_DATE))
            15 -> {
                val date = value as LocalDate
                // This uses the default locale and has no year, for example a full weekday name,
                // an abbreviated month and the day number.
                val formatted = date.format(DateTimeFormatter.ofPattern("EEEE, MMM d"))
                downstream.emit(if (date == LocalDate.now()) "$formatted ${localize("(Today)")}" else formatted)
            }
            16 -> downstream.emit((value as NutritionSyncData).profile != null)
            else -> {
                val date = value as LocalDate
                // ISO weeks start on Monday, so days around New Year can belong to the
                // neighbouring week-based year.
                val fields = WeekFields.ISO
                val week = date.get(fields.weekOfWeekBasedYear())
                val currentWeek = LocalDate.now().get(fields.weekOfWeekBasedYear())
                // The week number repeats every year, so the week-based year must match too. Any
                // other week, including a future one, reads as past.
                val weekYear = date.get(fields.weekBasedYear())
                val currentWeekYear = LocalDate.now().get(fields.weekBasedYear())
                downstream.emit(
                    if (week == currentWeek && weekYear == currentWeekYear) localize("This Week") else localize("Past Week")
                )
            }
        }
    }
}
