// Stand-in for konfetti's Party (konfetti is not served here); see Position.kt.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig

/** One burst: particle colours as 0xRRGGBB, the start [position] and how many particles the [emitter] sends. */
data class Party(
    val colors: List<Int>,
    val position: Position = Position.Relative(0.5, 0.5),
    val emitter: EmitterConfig,
)
