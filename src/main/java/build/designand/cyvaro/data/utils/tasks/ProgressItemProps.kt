/*
 * Pairs an icon string with a bg string; it holds no logic.
 */
package build.designand.cyvaro.data.utils.tasks

data class ProgressItemProps(
    val icon: String,
    val bg: String
)
