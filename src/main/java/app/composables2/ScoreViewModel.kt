/*
 * Holds the screen state as MutableStateFlow fields, with read-only StateFlow views exposed for
 * gateway kind, main bitmap and count. The step counter and template history are plain properties.
 */
package app.composables2

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import app.overlay.CardTemplates
import app.analytics3.ScoreSystemManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScoreViewModel(val scoreSystemManager: ScoreSystemManager) : ViewModel() {

    companion object {
        val MILESTONES = listOf(3, 7, 14, 20, 33, 49, 63)
    }

    val gatewayState = MutableStateFlow<ItemKind?>(ItemKind.GATEWAY)
    val gatewayFlow = gatewayState.asStateFlow()

    val bitmapState = MutableStateFlow<Bitmap?>(null)
    val bitmapFlow = bitmapState.asStateFlow()

    val secondBitmapState = MutableStateFlow<Bitmap?>(null)

    val countState = MutableStateFlow(0)
    val countFlow = countState.asStateFlow()

    init {
        // Two flag states are created but not kept
        MutableStateFlow(false)
        MutableStateFlow(false)
    }

    val flagState = MutableStateFlow(false)

    var currentStep = 1

    val history = CardTemplates.templates

    /**
     * The bitmaps are recycled but left in their flows. Any collector still holding one must not
     * draw it, because drawing a recycled bitmap throws.
     */
    public override fun onCleared() {
        super.onCleared()
        // Recycle bitmaps to free memory
        bitmapState.value?.recycle()
        secondBitmapState.value?.recycle()
    }
}
