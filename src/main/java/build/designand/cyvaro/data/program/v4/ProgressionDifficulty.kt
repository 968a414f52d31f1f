/*
 * Three difficulty settings that a generated progression can use.
 */
package build.designand.cyvaro.data.program.v4

enum class ProgressionDifficulty { EASY, NORMAL, HARD }
