package app.ui8

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The id of the app's drawable named [name] (0 when there is none). */
@Composable
fun drawableIdByName(name: String): Int {
    val context = LocalContext.current
    return context.resources.getIdentifier(name, "drawable", context.packageName)
}
