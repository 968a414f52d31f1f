package app.composables2

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import app.overlay.CardTemplates
import collections.ListFactory
import app.analytics3.ScoreSystemManager
import app.widget3.LanguageStateFactory
import app.widget3.LanguageStateHolder

/**
 * Dependencies arrive through the constructor, so the view model has to be built by a factory that
 * supplies a ScoreSystemManager.
 */
class ScoreViewModel(val scoreSystemManager: ScoreSystemManager) : ViewModel() {

    companion object {
        /**
         * Milestone values in ascending order, from 3 up to 63.
         */
        val SCORE_MILESTONES = ListFactory.listOf(arrayOf(3, 7, 14, 20, 33, 49, 63))
    }

    val gatewayState = LanguageStateFactory.create<ItemKind?>(ItemKind.GATEWAY)
    val gatewayFlow = LanguageStateHolder(gatewayState)

    val bitmapState = LanguageStateFactory.create<Bitmap?>(null)
    val bitmapFlow = LanguageStateHolder(bitmapState)

    val secondBitmapState = LanguageStateFactory.create<Bitmap?>(null)

    val countState = LanguageStateFactory.create(0)
    val countFlow = LanguageStateHolder(countState)

    init {
        // Two flag states are created but not kept
        LanguageStateFactory.create(false)
        LanguageStateFactory.create(false)
    }

    val flagState = LanguageStateFactory.create(false)

    /**
     * Steps count from 1, not 0.
     */
    var currentStep = 1

    val history = CardTemplates.templates

    /**
     * Both bitmaps are recycled here, so they must not be drawn or read after the view model is
     * cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        // Recycle bitmaps to free memory
        bitmapState.getValue()?.recycle()
        secondBitmapState.getValue()?.recycle()
    }
}
