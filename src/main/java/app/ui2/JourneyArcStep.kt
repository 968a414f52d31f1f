/*
 * Step record whose one-argument constructor labels it "Now" and leaves it unmuted.
 */
package app.ui2

data class JourneyArcV6Step(
    val label: String,
    val value: String,
    val muted: Boolean,
) {
    constructor(value: String) : this("Now", value, false)
}
