package app.analytics5

/**
 * How the debug panel reads and edits an experiment's value: every getter returns text, and the
 * type says whether that text is "true"/"false", free text from possibleValues, or a whole number.
 */
enum class ExperimentValueType {
    BOOL,
    STRING,
    INT,
}
