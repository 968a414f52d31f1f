package app.season.ui

import app.onboarding.OnboardingFlowViewModel
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import kotlinx.coroutines.flow.firstOrNull

/** The program length the onboarding's duration page picked (TaskListUpdater kind 1), saved to the program's metadata. */
suspend fun insertProgramDuration(viewModel: OnboardingFlowViewModel, duration: Int) {
    val programMetaDataRepository = viewModel.programMetaDataRepository
    // A null result from the stored metadata falls back to a default ProgramMetaData, which is
    // then filled in and saved.
    val programMetaData = programMetaDataRepository.getProgramMetaData().firstOrNull()
        ?: ProgramMetaData()
    programMetaData.programDuration = duration
    // The selected task keys are replaced with the repository's current task keys, not merged with
    // stored ones.
    programMetaData.selectedTaskKeys = viewModel.dayItemRepository.getCurrentDayItems().map { it.key }.distinct()
    programMetaDataRepository.insertProgramMetaData(programMetaData)
}
