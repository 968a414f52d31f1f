package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.mood2.painterForResourceName

/** The painter of the app's drawable named [name] (a name the data holds, such as a story photo). */
@Composable
fun painterByName(name: String): Painter = painterForResourceName(name)
