package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A sheet's confirm button: slides [sheetState] away, then hands the hour in [hourState] to
 * [onConfirm] and closes with [onClose]. Kind 1 is the Day End sheet's confirm, the one kind the
 * tree calls.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onConfirm: (Int) -> Unit,
    private val onClose: () -> Unit,
    private val hourState: MutableIntState,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onConfirm(hourState.intValue)
            onClose()
        }
    }
}
