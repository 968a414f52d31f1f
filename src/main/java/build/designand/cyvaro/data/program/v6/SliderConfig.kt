/*
 * Serializable settings for a slider: its value range, starting value, end labels and value
 * display.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

@Serializable
data class SliderConfig(
    val min: Int,
    val max: Int,
    val default: Int,
    val leftLabel: String,
    val rightLabel: String,
    val showValue: Boolean
)
