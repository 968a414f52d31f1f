package app.sync3

/**
 * How strong a haptic tick feels, from a light tap to a heavy thump.
 */
enum class HapticStrength {
    LIGHT,
    MEDIUM,
    HEAVY,
}
