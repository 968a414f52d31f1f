/*
 * Writes one journey through the view model's repository, then mirrors the write in its in-memory
 * journeys list, so the list changes only after the repository call returns.
 */
package app.progress

import build.designand.cyvaro.data.model.journey.Journey

class JourneyWriteLambda(
    private val viewModel: JourneyViewModel,
    private val journey: Journey
) {
    suspend fun insert() {
        viewModel.journeyRepository.insertJourney(journey)
        viewModel.journeys.value = viewModel.journeys.value + journey
    }

    suspend fun update() {
        viewModel.journeyRepository.updateJourney(journey)
        viewModel.journeys.value = viewModel.journeys.value.map {
            if (it.id == journey.id) journey else it
        }
    }
}
