package app.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.model.journey.Journey
import build.designand.cyvaro.data.model.journey.JourneyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing journey data
 * This ViewModel acts as the single source of truth for journey data in the application.
 * It loads journeys from the repository and provides them to all screens that need this data.
 */
class JourneyViewModel(
    internal val journeyRepository: JourneyRepository
) : ViewModel() {

    // StateFlow to maintain the current list of journeys
    val journeys = MutableStateFlow<List<Journey>>(emptyList())

    /**
     * The first load runs asynchronously, so collectors see the empty list until the repository
     * returns.
     */
    init {
        // Load journeys when the ViewModel is created
        viewModelScope.launch {
            journeys.value = journeyRepository.getCurrentJourneys()
        }
    }

    /**
     * Add a new journey and refresh the list
     * @param journey The journey to add
     */
    fun addJourney(journey: Journey) {
        viewModelScope.launch {
            journeyRepository.insertJourney(journey)
            // Re-reads the full list after the write instead of patching it locally, so the flow
            // mirrors what the repository stored.
            journeys.value = journeyRepository.getCurrentJourneys()
        }
    }

    /**
     * Update an existing journey and refresh the list
     * @param journey The journey to update
     */
    fun updateJourney(journey: Journey) {
        viewModelScope.launch {
            journeyRepository.updateJourney(journey)
            journeys.value = journeyRepository.getCurrentJourneys()
        }
    }

    /**
     * Stores a day's saved media on its journey (the journey page's onMediaSaved, as
     * DailyTaskCoroutine kind 2 does it): a null or blank id keeps the stored one, it never
     * clears it; nothing is written when nothing changed; a day without a journey gets a new one
     * only when there is an id to store.
     */
    fun saveMedia(day: Int, imageId: String?, vlogId: String?) {
        val image = imageId?.takeIf { it.isNotBlank() }
        val vlog = vlogId?.takeIf { it.isNotBlank() }
        viewModelScope.launch {
            val journey = journeyRepository.getJourneyByDay(day)
            if (journey != null) {
                val updatedJourney = journey.copy(imageId = image ?: journey.imageId, vlogId = vlog ?: journey.vlogId)
                if (updatedJourney != journey) journeyRepository.updateJourney(updatedJourney)
            } else if (image != null || vlog != null) {
                journeyRepository.insertJourney(Journey(day = day, imageId = image, vlogId = vlog))
            }
            journeys.value = journeyRepository.getCurrentJourneys()
        }
    }

    /**
     * Delete all journeys from the repository and clear the list
     */
    suspend fun clearJourneys() {
        // Unlike add and update this suspends in the caller's scope, and the list is cleared only
        // after the delete returns; a throwing delete leaves it unchanged.
        journeyRepository.deleteAllJourneys()
        journeys.value = emptyList()
    }
}
