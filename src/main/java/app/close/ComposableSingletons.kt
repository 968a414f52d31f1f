/*
 * Supplies a shared lazy-list item that pads the end of a list by the navigation-bar bottom inset
 * plus a fixed 80 dp; with a 24 dp inset, the spacer is 104 dp tall.
 */
package app.close

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The object holds one lambda instance, shared by every list that adds it as an item.
 */
internal object ComposableSingletons {
    // Bottom list item that keeps content clear of the tab bar and the navigation bar.
    val bottomBarSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 80.dp)
                .fillMaxWidth())
    }
}
