package event

/** Where a day item's action came from, handed on with the item instead of a new status. */
enum class ActionSource {
    INFO_BUTTON,
}
