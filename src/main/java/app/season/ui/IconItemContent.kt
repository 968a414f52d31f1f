/*
 * Renders single list cells picked by index: a circular profile icon tile with a selection border
 * and check badge, and a blocked-app row. Each function reads its item with list[index], so the
 * index must be within the list's bounds. Neither keeps any selection state itself. The caller
 * passes in the current selection and receives taps through the callback.
 */
package app.season.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.alarm.BlockedApp
import app.alarm.BlockedAppRow
import app.strings.LocalizedStrings
import app.theme.ThemeColors
import build.designand.cyvaro.data.userProfile.UserProfileAssets

@Composable
fun IconItemContent(
    icons: List<String>,
    index: Int,
    selectedIcon: String?,
    onSelect: (String) -> Unit
) {
    // Throws IndexOutOfBoundsException when index is outside icons.
    val icon = icons[index]
    // A null result means the id has no drawable, which leads to the grey placeholder below.
    val drawableId = UserProfileAssets.iconIdToDrawableId(icon)
    // Selection is plain string equality, so a null selectedIcon leaves every tile unselected.
    val selected = selectedIcon == icon
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clickable { onSelect(icon) },
        contentAlignment = Alignment.TopEnd
    ) {
        // Only the real image gets the 3dp success border; the placeholder never shows a border,
        // even when selected.
        if (drawableId != null) {
            Image(
                painter = painterResource(drawableId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .border(
                        if (selected) 3.dp else 0.dp,
                        if (selected) ThemeColors.success else Color.Transparent,
                        CircleShape
                    ),
                contentScale = ContentScale.Crop
            )
        } else {
            // Placeholder when the icon id has no drawable
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(Color.LightGray)
            )
        }
        // The badge is declared after the image so it draws on top. With TopEnd alignment, the
        // offset of 4dp right and 4dp up pushes it partly past the tile's corner.
        if (selected) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .offset(4.dp, (-4).dp)
                    .background(ThemeColors.success, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(android.R.drawable.checkbox_on_background),
                    contentDescription = LocalizedStrings.format("Selected"),
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
            }
        }
    }
}

@Composable
fun BlockedAppItemContent(
    apps: List<BlockedApp>,
    index: Int,
    selectedPackages: Set<String>,
    onToggle: (BlockedApp) -> Unit
) {
    // A row counts as selected when its package name is in selectedPackages; the toggle callback
    // receives the whole app, not just the package name.
    val app = apps[index]
    BlockedAppRow(app, selectedPackages.contains(app.packageName), { onToggle(app) })
}
