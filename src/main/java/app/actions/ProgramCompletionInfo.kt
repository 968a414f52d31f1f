package app.actions

import build.designand.cyvaro.data.program.Program

/**
 * Information about program completion
 */
data class ProgramCompletionInfo(
    val totalCompletedPrograms: Int,
    val mostRecentProgram: Program?
)
