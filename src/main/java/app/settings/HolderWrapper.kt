package app.settings

/**
 * The two tabs of the stats header: the general stats and the day history. StatsHeaderItem
 * colours the selected one, and StateSetAction kinds 17 and 18 select them.
 */
enum class HolderWrapper {
    GENERAL,
    DAY_HISTORY,
}
