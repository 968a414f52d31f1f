package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.util.drawableIdForName

/**
 * The drawable of this app named [name], or 0 when there is none, so callers can leave an
 * unknown image out.
 */
@Composable
fun rememberDrawableId(name: String): Int {
    val context = LocalContext.current
    return remember(name) { drawableIdForName(context, name) }
}
