/*
 * Tests, sets and clears bits of each ProgressField's `bit` in DayItem's in-memory
 * pending-progress mask, matching the SQL bit updates in DayItemDao.
 */
package build.designand.cyvaro.data.model.dayItem

/**
 * Extension helpers for the per-field pending-progress bitmask on
 * `DayItem`.
 */
fun DayItem.isPending(field: ProgressField): Boolean =
    pendingProgressFields and field.bit != 0

fun DayItem.hasAnyPendingProgress(): Boolean =
    pendingProgressFields != 0

fun DayItem.markPending(field: ProgressField) {
    pendingProgressFields = pendingProgressFields or field.bit
}

fun DayItem.clearPending(field: ProgressField) {
    // Inverting the field's bits clears only them and leaves other pending fields set.
    pendingProgressFields = pendingProgressFields and field.bit.inv()
}
