/*
 * Holds text with a copy type and variant index, defaulting to "suggestion" and -1.
 */
package build.designand.cyvaro.data.utils.tasks

data class CopyResult(
    val text: String,
    val copyType: String = "suggestion",
    val variantIndex: Int = -1
)
