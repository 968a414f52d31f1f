package build.designand.cyvaro.data

val penaltyTaskDynamicTitles = mapOf(
    "situp" to "Do %d sit ups",
    "pushup" to "Do %d push ups",
    "squat" to "Do %d squats",
)

// Helper function to get the display title for a potentially dynamic penalty task
fun getPenaltyTaskTitle(key: String, quantity: Int): String {
    // Unknown keys never fail; they use the generic title.
    val format = penaltyTaskDynamicTitles[key] ?: "Complete %d tasks" // Default fallback format
    // ("squat", 20) gives "Do 20 squats"; ("other", 20) gives "Complete 20 tasks".
    return String.format(format, quantity)
}
