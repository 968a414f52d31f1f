package libbridge

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * androidx.compose.foundation.gestures.TapGestureDetectorKt: `detectTapGestures$default` as the callers make it,
 * without onDoubleTap (always left to its default) and with their `$default` mask (bit 0 onDoubleTap, bit 1
 * onLongPress, bit 2 onPress, bit 3 onTap: a set bit leaves the parameter to its default).
 */
object TapGestureDetectorKtBridge {
    @JvmStatic
    suspend fun detectTapGestures(
        scope: PointerInputScope,
        onLongPress: ((Offset) -> Unit)?,
        onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        mask: Int,
    ) = scope.detectTapGestures(
        onLongPress = if (mask and 2 != 0) null else onLongPress,
        onPress = if (mask and 4 != 0 || onPress == null) { _ -> } else onPress,
        onTap = if (mask and 8 != 0) null else onTap,
    )
}
