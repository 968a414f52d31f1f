package app.analytics5

/**
 * Describes one experiment; possibleValues may be null, and getter supplies the value.
 */
data class ExperimentDefinition(
    val experimentCode: String,
    val clientKey: String,
    val type: ExperimentValueType,
    val possibleValues: List<*>? = null,
    val getter: () -> Any?
) {
    /** The code the debug panel sorts by. */
    @JvmField
    val key: String = experimentCode
}
