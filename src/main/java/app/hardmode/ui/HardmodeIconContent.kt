/*
 * Maps an integer kind to one of three fixed 60 dp status images. Content is an extension on
 * AnimatedVisibilityScope, so it can only be called from inside an AnimatedVisibility content
 * block. The companion holds the five preset instances that callers choose from.
 */
package app.hardmode.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Displays a hardmode status icon inside an AnimatedVisibility container.
 *
 * Kind 0 shows the stop icon, kinds 1 to 3 the inconsistency icon and any
 * other kind the warning icon.
 */
class HardmodeIconContent(private val kind: Int) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        when (kind) {
            0 -> Image(
                painter = painterResource(build.designand.cyvaro.R.drawable.hardmode_stop_circle),
                contentDescription = "Stop",
                modifier = Modifier.size(60.dp)
            )

            1, 2, 3 -> Image(
                painter = painterResource(build.designand.cyvaro.R.drawable.hardmode_inconsistency_circle),
                contentDescription = "Warning",
                modifier = Modifier.size(60.dp)
            )

            else -> Image(
                painter = painterResource(build.designand.cyvaro.R.drawable.hardmode_warning_circle),
                contentDescription = "Warning",
                modifier = Modifier.size(60.dp)
            )
        }
    }

    /**
     * Kinds 1, 2 and 3 give identical output, so the three INCONSISTENCY presets differ only as
     * objects. WARNING uses 4, which reaches the else branch.
     */
    companion object {
        val STOP = HardmodeIconContent(0)
        val INCONSISTENCY_FIRST = HardmodeIconContent(1)
        val INCONSISTENCY_SECOND = HardmodeIconContent(2)
        val INCONSISTENCY_THIRD = HardmodeIconContent(3)
        val WARNING = HardmodeIconContent(4)
    }
}
