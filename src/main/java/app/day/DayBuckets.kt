package app.day

/**
 * One list of rows for each LayoutKey section.
 */
data class Buckets(
    val dayStart: List<Row>,
    val theDay: List<Row>,
    val endOfDay: List<Row>
)
