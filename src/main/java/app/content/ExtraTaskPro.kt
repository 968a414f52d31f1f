/*
 * One pro line of an extra task: icon, title and percentage text.
 */
package app.content

data class ExtraTaskPro(
    val icon: String,
    val title: String,
    val percentage: String
)
