/*
 * Pairs each of the six mood names with an emoji and lists the same names in a fixed order.
 */
@file:JvmName("JourneyKt")

package build.designand.cyvaro.data.model.journey

val moodEmojis = mapOf(
    "Happy" to "😁",
    "Good" to "🙂",
    "Neutral" to "😐",
    "Sad" to "😔",
    "Angry" to "😡",
    "Anxious" to "😰"
)

val moodOrder = listOf("Happy", "Good", "Neutral", "Sad", "Angry", "Anxious")
