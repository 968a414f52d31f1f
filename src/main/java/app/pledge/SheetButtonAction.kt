package app.pledge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of the text button that shows the light sheet. */
val showLightSheetLabel: @Composable RowScope.() -> Unit = {
    Text("Show light sheet")
}

/** Content of the text button that shows the dark sheet. */
val showDarkSheetLabel: @Composable RowScope.() -> Unit = {
    Text("Show dark sheet")
}
