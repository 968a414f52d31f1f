/*
 * Holds the output of program generation, which is passed to
 * Web2AppProgramInit.setupAfterGeneration.
 */
package app.sync3

import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.userState.UserState

data class Web2AppGenerationResult(
    val dayItems: List<Any>,
    val schedules: List<Any>,
    val programMeta: ProgramMetaData,
    val userState: UserState
)
