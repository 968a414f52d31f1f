/*
 * Holds the gift list for the UI. A one-time load from the repository fills a private mutable
 * state flow, which is exposed read-only as gifts. The two suspend methods write to the repository
 * first and then update that same flow, so the shown list follows what was stored.
 */
package app.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.gift.GiftRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GiftViewModel(
    private val giftRepository: GiftRepository
) : ViewModel() {

    private val _gifts = MutableStateFlow(listOf<Gift>())
    val gifts: StateFlow<List<Gift>> = _gifts.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                // Takes only the first emission of the repository flow, so later storage changes
                // are not observed; null entries are dropped.
                val initialGifts = giftRepository.getAllGifts().first().filterNotNull()
                _gifts.value = initialGifts

            } catch (e: Exception) {
                println("Error collecting questions: ${e.message}")
            }
        }
    }

    /**
     * Stores every gift, then shows the stored ones with the new list; a gift whose id is already
     * shown replaces it.
     */
    suspend fun insertGifts(gifts: List<Gift>) {
        gifts.forEach { giftRepository.insertGift(it) }
        val ids = gifts.map { it.id }.toSet()
        _gifts.value = _gifts.value.filterNot { it.id in ids } + gifts
    }

    suspend fun clearAllGifts() {
        giftRepository.deleteAllGifts()
        _gifts.value = listOf()
    }
}
