package libbridge

import libbridge.LibraryHandles.INT

/** androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags for Kotlin callers that pass `$changed` by hand. */
object RecomposeScopeImplKtBridge {
    private val update = LibraryHandles.static("androidx.compose.runtime.RecomposeScopeImplKt", "updateChangedFlags", INT, INT)

    @JvmStatic fun updateChangedFlags(flags: Int): Int = update.invoke(flags) as Int
}
