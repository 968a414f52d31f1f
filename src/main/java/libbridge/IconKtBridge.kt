package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.LONG
import libbridge.LibraryHandles.VOID

/**
 * androidx.compose.material3.IconKt: `Icon-ww6aTOc` (vector and painter forms, packed tint) run with
 * the caller's Composer, `$changed` and `$default` flags (bit 2 of the mask = modifier left out).
 */
object IconKtBridge {
    private const val OWNER = "androidx.compose.material3.IconKt"
    private val vector = LibraryHandles.static(
        OWNER, "Icon-ww6aTOc", VOID, ImageVector::class.java, String::class.java, Modifier::class.java, LONG, COMPOSER, INT, INT,
    )
    private val painter = LibraryHandles.static(
        OWNER, "Icon-ww6aTOc", VOID, Painter::class.java, String::class.java, Modifier::class.java, LONG, COMPOSER, INT, INT,
    )

    @JvmStatic
    @JvmName("Icon")
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        vector.invoke(imageVector, contentDescription, modifier, tint, composer, changed, default)
    }

    /** The painter form with every argument given. */
    @JvmStatic
    @JvmName("Icon")
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
        this.painter.invoke(painter, contentDescription, modifier, tint, composer, changed, 0)
    }

    /** The vector form for Kotlin callers that hold the tint as a Color. */
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) =
        Icon(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, default)
}
