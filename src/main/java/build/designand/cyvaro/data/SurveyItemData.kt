package build.designand.cyvaro.data

// Holds the data of a single survey item.
data class SurveyItemData(
    val id: String,
    val text: String,
    val value: Float,
    val rawText: String = ""
)
