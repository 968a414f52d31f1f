/*
 * Looks up three static getters by their JVM names and exposes one entry point for each. Each
 * getter takes the WindowInsets companion as its receiver, plus the Composer and the changed
 * flags.
 */
package libbridge

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT

/**
 * androidx.compose.foundation.layout.WindowInsets_androidKt's @Composable getters (WindowInsets.navigationBars, ...)
 * run with the caller's Composer: each is the matching field of the view's WindowInsetsHolder.
 */
object WindowInsets_androidKtBridge {
    /**
     * The getters differ only in name, so one signature serves all three.
     */
    private fun getter(name: String) = LibraryHandles.static(
        "androidx.compose.foundation.layout.WindowInsets_androidKt", name, WindowInsets::class.java,
        WindowInsets.Companion::class.java, COMPOSER, INT,
    )

    /**
     * All three handles are resolved when the object initialises, so a missing getter breaks every
     * call, not just its own.
     */
    private val ime = getter("getIme")
    private val navigationBars = getter("getNavigationBars")
    private val statusBars = getter("getStatusBars")

    /**
     * The companion instance is passed as the receiver and changed is fixed at 0, so the insets
     * are read in the caller's composition.
     */
    @JvmStatic fun ime(composer: Composer): WindowInsets = ime.invoke(WindowInsets.Companion, composer, 0) as WindowInsets
    @JvmStatic fun navigationBars(composer: Composer): WindowInsets = navigationBars.invoke(WindowInsets.Companion, composer, 0) as WindowInsets
    @JvmStatic fun statusBars(composer: Composer): WindowInsets = statusBars.invoke(WindowInsets.Companion, composer, 0) as WindowInsets
}
