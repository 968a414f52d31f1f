package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A modal sheet's state and scope, for the controls inside it that close it (as SheetAction does). */
@OptIn(ExperimentalMaterial3Api::class)
class SheetHelper(private val scope: CoroutineScope, private val sheetState: SheetState) {
    /** Slides the sheet away, then [onHidden]. */
    fun hide(onHidden: () -> Unit) {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onHidden() }
    }
}
