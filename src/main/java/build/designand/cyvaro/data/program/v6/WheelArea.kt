package build.designand.cyvaro.data.program.v6

/** A single area on the Wheel of Life. */
data class WheelArea(
    val id: String,
    val label: String,        // Display label
    val icon: String,         // Display icon
    val score: Int,           // Score for this area
    val identity: String,     // Short identity phrase
    val suggestedHabits: List<String>, // Suggested task keys
)
