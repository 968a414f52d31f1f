package app.ui.streak

/** The part of the day a task reminder fires in; ReminderFactory picks its wording by it. */
internal enum class DayPart { MORNING, MID_MORNING, MIDDAY, AFTERNOON, EVENING, NIGHT }
