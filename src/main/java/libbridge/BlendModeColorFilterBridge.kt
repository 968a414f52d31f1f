package libbridge

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * androidx.compose.ui.graphics.BlendModeColorFilter for Java callers: its constructor takes the
 * value classes Color and BlendMode and cannot be named from Java (`new BlendModeColorFilter(5, c)`
 * in the compiled code is blend mode 5, SrcIn).
 */
object BlendModeColorFilterBridge {
    /** `BlendModeColorFilter(color, BlendMode.SrcIn)`: tints what is drawn with the packed colour. */
    @JvmStatic @JvmName("srcIn")
    fun srcIn(color: Long): ColorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode.SrcIn)
}
