/*
 * Defines two composable samples that render ThemePreview with the Brutalist and Semi theme
 * styles. Each sample is padded 16 dp inside a Box, and both pass identical remaining arguments.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import preview.ThemePreview
import app.cyvaro.ui.ThemeStyle

@Composable
public fun BrutalistThemeSample() {
    Box(modifier = Modifier.padding(16.dp)) {
        ThemePreview(ThemeStyle.Brutalist, 10, null, null, null)
    }
}

@Composable
public fun SemiThemeSample() {
    Box(modifier = Modifier.padding(16.dp)) {
        ThemePreview(ThemeStyle.Semi, 10, null, null, null)
    }
}
