package app.rewards

/**
 * Function shared by several call sites; [kind] picks the behaviour.
 * Kind 0 maps a [SeasonTask] to the order of its status in the [payload] map (99 when missing),
 * any other kind returns [payload].
 */
class TaskOrderFunction(val kind: Int, val payload: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when(kind) {
        0 -> {
            (value as SeasonTask)
            // A status missing from the map falls back to 99. A payload that is not a Map throws
            // ClassCastException.
            val order = (payload as Map<*, *>)[value.status] as Int?
            order ?: 99
        }
        else -> payload
    }

}
