/*
 * Lists five micro-win kinds, each mapped to a fixed lowercase string.
 */
package build.designand.cyvaro.data.program.v6

enum class MicroWinType {
    BREATHING,
    GRATITUDE,
    PRIORITY,
    HALT,
    MEDITATION,
    ;

    /**
     * Spelled out per constant, so renaming a constant keeps its string.
     */
    val rawValue: String
        get() = when (this) {
            BREATHING -> "breathing"
            GRATITUDE -> "gratitude"
            PRIORITY -> "priority"
            HALT -> "halt"
            MEDITATION -> "meditation"
        }
}
