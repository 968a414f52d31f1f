// Stand-in for konfetti (nl.dionsegijn:konfetti-compose / konfetti-core), which is not served here.
// Only the members the app uses: a party's colours, its start position relative to the view and its
// emitter; the view bursts that many particles from the position and lets them fall and fade.
package nl.dionsegijn.konfetti.core

/** Where a party starts: [Relative] is a fraction of the view's width (x) and height (y). */
sealed class Position {
    data class Relative(val x: Double, val y: Double) : Position()
}
