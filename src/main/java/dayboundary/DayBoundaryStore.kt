package dayboundary

/**
 * The day boundary hour (when a new program day begins) held for the whole process, read once from
 * Rise_DayBoundaryPrefs and then updated by whoever recomputes it.
 */
object DayBoundaryStore {
    @Volatile
    var hour: Int = 4

    @Volatile
    var isLoaded: Boolean = false
}
