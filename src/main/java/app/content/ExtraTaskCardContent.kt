/*
 * Value holder for one extra task card, with its pros and study.
 */
package app.content

data class ExtraTaskCardContent(
    val taskKey: String,
    val displayTitle: String,
    val backgroundImageName: String,
    val fitPercentage: String,
    val pros: List<ExtraTaskPro>,
    val scientificStudy: ScientificStudy
)
