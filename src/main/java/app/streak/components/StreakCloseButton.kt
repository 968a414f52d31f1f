/*
 * Shows a white close cross as an icon button; a tap only runs onClick, and the "streak-close"
 * test tag lets UI tests find it.
 */
package app.streak.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import build.designand.cyvaro.R

/** The streak screen's close button (top start of its header): a white cross. */
@Composable
fun StreakCloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.testTag("streak-close")) {
        // contentDescription is read from R.string.close, so accessibility services announce a
        // localized label.
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close), tint = Color.White)
    }
}
