/*
 * Enumerates four difficulty levels, with NO_PROGRESSION as a separate fourth value.
 */
package build.designand.cyvaro.data.program

enum class Difficulty {
    EASY, MEDIUM, HARD, NO_PROGRESSION
}
