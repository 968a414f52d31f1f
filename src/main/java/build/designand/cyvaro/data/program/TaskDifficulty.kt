/*
 * Three task difficulty levels, ordered from easiest to hardest.
 */
package build.designand.cyvaro.data.program

enum class TaskDifficulty{
    EASY,
    MEDIUM,
    HARD
}
