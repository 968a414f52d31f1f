package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.OBJECT
import libbridge.LibraryHandles.VOID

/**
 * androidx.compose.animation.AnimatedContentKt: `AnimatedContent(targetState, modifier, transitionSpec,
 * contentAlignment, label, contentKey, content)` run with the caller's Composer, `$changed` and `$default` flags
 * (bit 1 modifier, 2 transitionSpec, 3 contentAlignment, 4 label, 5 contentKey left to their defaults).
 */
object AnimatedContentKtBridge {
    private val animatedContent = LibraryHandles.static(
        "androidx.compose.animation.AnimatedContentKt", "AnimatedContent", VOID,
        OBJECT, Modifier::class.java, Function1::class.java, Alignment::class.java, String::class.java,
        Function1::class.java, Function4::class.java, COMPOSER, INT, INT,
    )

    @JvmStatic
    fun AnimatedContent(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer,
        changed: Int, default: Int,
    ) {
        animatedContent.invoke(
            targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, default,
        )
    }
}
