package app.function

import tagvalue.ReminderMessage

/**
 * Casts a value to [ReminderMessage]. The [variant] key tells the two shared instances apart.
 */
class InsightCaster(
    private val variant: Int,
) : (Any) -> ReminderMessage {
    /**
     * Unchecked cast that throws ClassCastException when value is not a ReminderMessage.
     */
    override fun invoke(value: Any): ReminderMessage = value as ReminderMessage

    companion object {
        val ZERO_VARIANT: InsightCaster = InsightCaster(0)
        val ONE_VARIANT: InsightCaster = InsightCaster(1)
    }
}
