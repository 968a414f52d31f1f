package libbridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.layout.Arrangement: `spacedBy-0680j_4` cannot be named from Java. */
object ArrangementBridge {
    @JvmStatic
    @JvmName("spacedBy")
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
