package build.designand.cyvaro.data.model.dayItem

/**
 * Bit flags for specifying which progress fields to update.
 * Individual flags: STATUS, CURRENT_QUANTITY, COMPLETION_DATE
 */
enum class ProgressField(val bit: Int) {
    /**
     * Distinct powers of two can be OR-combined; STATUS or COMPLETION_DATE gives 5.
     */
    STATUS(1 shl 0),
    CURRENT_QUANTITY(1 shl 1),
    COMPLETION_DATE(1 shl 2)
}
