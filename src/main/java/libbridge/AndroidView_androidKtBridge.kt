package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/**
 * androidx.compose.ui.viewinterop.AndroidView_androidKt: `AndroidView(factory, modifier, update)` run with the
 * caller's Composer, `$changed` and `$default` flags (bit 1 modifier, 2 update left to their defaults).
 */
object AndroidView_androidKtBridge {
    private val androidView = LibraryHandles.static(
        "androidx.compose.ui.viewinterop.AndroidView_androidKt", "AndroidView", VOID,
        Function1::class.java, Modifier::class.java, Function1::class.java, COMPOSER, INT, INT,
    )

    @JvmStatic
    fun AndroidView(
        factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int,
        default: Int,
    ) {
        androidView.invoke(factory, modifier, update, composer, changed, default)
    }
}
