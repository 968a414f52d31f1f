/*
 * When invoked with a LazyListScope, adds two settings cards to a lazy list, one with id "photos"
 * and one with id "colorToneSmall". Each card's flag comes from whether its state holds a value.
 * Both cards go into one list, which the key, content-type and item builders share.
 */
package app.ui5

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.ContentLambda
import app.actions.DayScreenContent
import app.schedule.LambdaDispatcher
import app.schedule.ui.ListIndexAccessor
import app.settings.SwitchLambda
import app.ui2.ComposeSlots
import app.widget2.WidgetCardData

class PhotoSettingsRow (
    val photosTitle: String,
    val photosSubtitle: String,
    val toneTitle: String,
    val toneSubtitle: String,
    val bitmapState: MutableState<Bitmap?>,
    val styleState: MutableState<Any?>,
    val toneState: MutableState<Any?>,
    val cameraPermissionState: State<Any?>,
    val toneSelectedState: MutableState<Any?>,
    val toneSelectionState: MutableState<Any?>
): Function1<Any?, Unit> {
    @Override
    override fun invoke(any: Any?) {
        val scope = any as LazyListScope
        // A null bitmap turns the photos card's flag off, and any loaded bitmap turns it on.
        val hasBitmap = bitmapState.value != null

        val styleModifier = Modifier2(styleState, 17)
        val trailingContent = DayScreenContent(bitmapState, toneState, cameraPermissionState, 6)
        val photosCard = WidgetCardData("photos", photosTitle, photosSubtitle, hasBitmap, styleModifier, trailingContent, false, "use_your_photos")

        val hasToneSelected = toneSelectedState.value != null
        val toneModifier = Modifier2(toneSelectionState, 18)
        val toneAction = ContentLambda(toneSelectedState, 7)
        val toneCard = WidgetCardData("colorToneSmall", toneTitle, toneSubtitle, hasToneSelected, toneModifier, toneAction, false, "color_tones_widget")

        // List order fixes the indices: index 0 is the photos card and index 1 is the tone card.
        // itemCount is 2, so items asks each provider for indices 0 and 1 only.
        val cards = listOf(photosCard, toneCard)
        val itemCount = cards.size
        val itemKey = SwitchLambda(18)
        val itemKeyProvider = LambdaDispatcher(itemKey, 9, cards)
        val contentTypeProvider = ListIndexAccessor(10, cards)
        val itemBuilder = ComposeSlots(4, cards)

        scope.items(itemCount, itemKeyProvider, contentTypeProvider, itemBuilder)
    }
}
