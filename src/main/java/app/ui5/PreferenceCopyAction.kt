/*
 * Returns a copy of the given UserPreferenceData with its five notification switches set from the
 * constructor values. Every other field keeps its input value.
 */
package app.ui5

import build.designand.cyvaro.data.preferences.UserPreferenceData

class PreferenceCopyAction(
    val morning: Boolean,
    val dayRecap: Boolean,
    val motivational: Boolean,
    val streak: Boolean,
    val taskReminder: Boolean
): Function1<Any?, UserPreferenceData> {
    @Override
    override fun invoke(any: Any?): UserPreferenceData {
        // Any argument that is not a UserPreferenceData, including null, throws here.
        val prefs = any as UserPreferenceData
        val withMorning = prefs.copy(morningNotiEnabled = morning)
        val withDayRecap = withMorning.copy(dayRecapNotiEnabled = dayRecap)
        val withMotivational = withDayRecap.copy(motivationalNotiEnabled = motivational)
        val withStreak = withMotivational.copy(streakNotiEnabled = streak)
        return withStreak.copy(taskReminderNotiEnabled = taskReminder)
    }
}
