package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/** The painter of the app's drawable named [name] (a name the data holds, such as a story photo). */
@Composable
fun painterByName(name: String): Painter {
    val context = LocalContext.current
    val id = remember(name) { context.resources.getIdentifier(name, "drawable", context.packageName) }
    return painterResource(id)
}
