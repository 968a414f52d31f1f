/*
 * Shows a bottom sheet for a motivational quote card while quoteState holds a quote. The sheet's
 * title renders the card dialog from that state. The body passes the fixed quote, the actions and
 * the three flags to a debug panel.
 */
package app.breathing2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import app.sheets.DateBottomSheet
import app.billing2.DebugPanelLambda
import app.dashboard.StateResetAction

@Composable
fun QuoteCardBody(
    quoteState: MutableState<MotivationalQuoteCardData?>,
    context: Context,
    width: Float,
    height: Float,
    secondaryState: MutableState<Boolean>,
    quote: MotivationalQuoteCardData,
    actions: List<Any>,
    onDismiss: () -> Unit,
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Visibility follows quoteState alone, so setting it to null hides the sheet. The dismiss
        // action is remembered once, so recompositions reuse the same instance.
        DateBottomSheet(
            visible = quoteState.value != null,
            onDismiss = remember { StateResetAction(quoteState, 22) },
            title = { QuoteCardDialogContent(quoteState, context, width, height) },
            body = {
                DebugPanelLambda(
                    quote = quote,
                    actions = actions,
                    onDismiss = onDismiss,
                    secondaryState = secondaryState,
                    quoteState = quoteState,
                    firstState = firstState,
                    secondState = secondState
                )
            }
        )
    }
}
