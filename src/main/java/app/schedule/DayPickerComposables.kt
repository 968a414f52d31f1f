/*
 * Renders the text labels for row-scoped buttons and the vertical spacers used as lazy-list items.
 * Each label function emits only a Text with a localized string and uses nothing from its RowScope
 * receiver. Each spacer uses its LazyItemScope receiver only as a call-site restriction, and every
 * spacer height is fixed except one that scales with the screen height.
 */
package app.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.strings.LocalizedStrings

@Composable
fun RowScope.justTodayButton() {
    Text(LocalizedStrings.format("Just Today"))
}

@Composable
fun RowScope.allDaysButton() {
    Text(LocalizedStrings.format("All Days"))
}

@Composable
fun RowScope.cancelButtonItem() {
    Text(LocalizedStrings.format("Cancel"))
}

@Composable
fun LazyItemScope.screenHeightSpacerItem() {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // The height is 60% of the current screen height in dp, so an 800dp-tall screen gives a 480dp
    // spacer. Reading LocalConfiguration recomposes this item when the configuration changes.
    val calculatedHeight = screenHeightDp * 0.60f
    Spacer(modifier = Modifier.height(calculatedHeight.dp))
}

@Composable
fun LazyItemScope.smallSpacerItem() {
    Spacer(modifier = Modifier.height(11.dp))
}

@Composable
fun LazyItemScope.mediumSpacerItem() {
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun LazyItemScope.largeSpacerItem() {
    Spacer(modifier = Modifier.height(16.dp))
}


@Composable
fun RowScope.cancelDialogButton() {
    Text(LocalizedStrings.format("Cancel"))
}



@Composable
fun RowScope.justTodayDialogButton() {
    Text(LocalizedStrings.format("Just Today"))
}


@Composable
fun RowScope.allDaysDialogButton() {
    Text(LocalizedStrings.format("All Days"))
}
