package libbridge

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * androidx.compose.material3.ColorSchemeKt: the composition local that carries the material
 * colour scheme (`LocalColorScheme`, internal to material3), for code that reads it through its
 * own Composer (`composer.consume(...)`).
 */
object ColorSchemeKtBridge {
    private val localColorScheme = LibraryHandles.static(
        "androidx.compose.material3.ColorSchemeKt", "getLocalColorScheme",
        ProvidableCompositionLocal::class.java,
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getLocalColorScheme(): ProvidableCompositionLocal<ColorScheme> =
        localColorScheme.invoke() as ProvidableCompositionLocal<ColorScheme>
}
