/*
 * Describes an animation by duration, delay and easing, treats specs as equal when those three
 * values match, and builds a HabitTaskManager from the same three values.
 */
package app.animation2

import hf.HabitTaskManager

class AnimationSpec(
    val durationMillis:Int = 300,
    val delayMillis:Int = 0,
    val easing:CloudServices = EasingDefaults.standard
) : ButtonVariant {
    override fun equals(other:kotlin.Any?):kotlin.Boolean {
        if (other !is AnimationSpec) return false
        return other.durationMillis == durationMillis && other.delayMillis == delayMillis && other.easing == easing
    }

    /**
     * Mixes the three fields that equals compares; for example, 300 ms with no delay gives (9300 +
     * easing hash) * 31 + 0.
     */
    override fun hashCode():Int = ((durationMillis * 31) + easing.hashCode()) * 31 + delayMillis

    override fun createAnimation(converter: ToolFilter):VectorizedAnimation = HabitTaskManager(durationMillis, delayMillis, easing)
}
