/*
 * Three difficulty grades for a routine, ordered easy to difficult.
 */
package build.designand.cyvaro.data.program.v4

enum class RoutineDifficulty {
    EASY, MEDIUM, DIFFICULT
}
