package app.mood2

/** What a DayPicker shows: seven weekday chips to toggle, or a strip of dates to pick one from. */
enum class DayPickerMode {
    Weekday,
    DateStrip,
}
