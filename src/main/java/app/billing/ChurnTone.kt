package app.billing

/**
 * Copy variant of the churned-user reactivation overlay. [tone] is the value recorded with the
 * overlay show, [label] the name shown in the developer panel.
 */
enum class ChurnTone(val tone: String, val label: String) {
    BALANCED("balanced", "Balanced"),
    WARMER("warmer", "Warmer"),
    DIRECT("direct", "Direct"),
    URGENCY("urgency", "Urgency"),
}
