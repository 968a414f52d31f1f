/*
 * Serializable holder that carries a list of tone modes as one value.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

@Serializable
data class ToneAssignment(
    val modes: List<ToneMode>
)
