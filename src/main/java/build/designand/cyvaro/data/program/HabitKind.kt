package build.designand.cyvaro.data.program

/**
 * Describes how a habit is measured.
 */
enum class HabitKind {
    /**
     * Adding or reordering constants shifts the ordinal of every later one.
     */
    CHECK_ONLY,
    QUANTITY,
    QUANTITY_ONLY,
}
