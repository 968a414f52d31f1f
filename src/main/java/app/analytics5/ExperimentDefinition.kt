package app.analytics5

/**
 * Describes one experiment; possibleValues may be null, and getter supplies the value.
 */
data class ExperimentDefinition(
    val key: String,
    val displayName: String,
    val valueType: ExperimentValueType,
    val possibleValues: List<*>?,
    val getter: () -> Any?
)
