/*
 * Bundles task keys, a difficulty and a task count as one value.
 */
package build.designand.cyvaro.data.program.v6

import build.designand.cyvaro.data.program.Difficulty

data class V6ProgramParams(
    val taskKeys: List<String>,
    val difficulty: Difficulty,
    val taskCount: Int
)
