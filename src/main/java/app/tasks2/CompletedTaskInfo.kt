/*
 * Holds the data for one completed task entry, with value equality over all four fields. Two
 * entries with the same key, display value, icon and avoidance flag compare equal and produce the
 * same hash.
 */
package app.tasks2

class CompletedTaskInfo(
    @JvmField val iconRes: Int,
    @JvmField val key: String,
    @JvmField val displayValue: String,
    @JvmField val isAvoidance: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompletedTaskInfo) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (displayValue != other.displayValue) {
            return false
        }
        if (iconRes != other.iconRes) {
            return false
        }
        return isAvoidance == other.isAvoidance
    }

    /**
     * The hash starts from key's hash, then folds in displayValue, iconRes and isAvoidance as
     * result * 31 plus each field's hash. These are the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = result * 31 + displayValue.hashCode()
        result = result * 31 + iconRes.hashCode()
        return result * 31 + isAvoidance.hashCode()
    }

    override fun toString(): String =
        "CompletedTaskInfo(key=$key, displayValue=$displayValue, iconRes=$iconRes, isAvoidance=$isAvoidance)"
}
