/*
 * Builds composable content lambdas for a profile report form and a share-card preview from state
 * and callbacks the caller supplies. The form keeps no state of its own: the caller holds the
 * selected reason and the detail text and updates them through the callbacks.
 */
package app.pledge

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.overlay.CardTemplates
import app.cyvaro.ui.Dimens
import app.ui.shared.CharacterCounter
import app.ui.shared.DetailTextField
import app.ui.shared.ReportPrivacyNote
import app.ui.shared.ReportReasonList
import app.ui.shared.SectionTitle
import app.ui8.ShareCardPreview

fun reportProfileContent(
    reasons: List<String>,
    selectedReason: String,
    onReasonSelected: (String) -> Unit,
    detail: String,
    onDetailChange: (String) -> Unit,
    maxDetailLength: Int
): @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth()) {
        SectionTitle("Why are you reporting this profile?")
        Box(Modifier.size(0.dp, Dimens.spacing))
        ReportReasonList(selectedReason, reasons, onReasonSelected)
        Box(Modifier.size(0.dp, 18.dp))
        SectionTitle("Add detail (optional but helpful)")
        Box(Modifier.size(0.dp, Dimens.spacing))
        // Input is cut to maxDetailLength before it reaches the caller, so a 300-character paste
        // with a limit of 280 stores 280 characters. Keying remember on both values yields a new
        // lambda when either one changes.
        val onDetailInput = remember(onDetailChange, maxDetailLength) {
            { text: String -> onDetailChange(text.take(maxDetailLength)) }
        }
        DetailTextField(detail, onDetailInput)
        Box(Modifier.size(0.dp, 6.dp))
        // This counts the caller's detail text. Only input that goes through onDetailInput is
        // trimmed, so a longer value set elsewhere is counted in full.
        CharacterCounter(detail.length, maxDetailLength)
        Box(Modifier.size(0.dp, Dimens.blockSpacing))
        ReportPrivacyNote()
    }
}

/**
 * The State values are read inside the lambda, so the preview recomposes when the items, photo,
 * template index or stickers change. The template index is resolved through
 * CardTemplates.getOrNull.
 */
fun cardPreviewContent(
    selectedIndex: Int,
    labels: List<String>,
    items: State<List<String>>,
    photo: State<Bitmap?>,
    templateIndex: State<Int>,
    stickers: State<List<String>>
): @Composable () -> Unit = {
    ShareCardPreview(
        selectedIndex,
        items.value,
        0.0f,
        0,
        false,
        photo.value,
        CardTemplates.getOrNull(templateIndex.value),
        labels,
        stickers.value,
        null,
        null,
        null
    )
}
