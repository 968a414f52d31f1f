package app.streak

/** Where one day of the 7-day activation quest stands, as its timeline card shows it. */
enum class QuestDayStatus {
    LOCKED,
    TODAY,
    COMPLETED_UNCLAIMED,
    CLAIMED,
    MISSED,
    FINALE,
}
