package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.ButtonAlignment

/**
 * A round icon button of [width] x [height] dp on [backgroundColor] (a "#rrggbb" string), its
 * [iconRes] drawn [iconSize] dp and tinted [contentColor], placed by [alignment].
 */
@Composable
fun AppIconButton(
    onClick: () -> Unit,
    contentColor: String,
    backgroundColor: String,
    iconRes: Int,
    iconSize: Float,
    width: Float,
    height: Float,
    alignment: ButtonAlignment,
) {
    Box(
        Modifier
            .size(width.dp, height.dp)
            .clip(CircleShape)
            .background(Color(android.graphics.Color.parseColor(backgroundColor)))
            .clickable(onClick = onClick),
        contentAlignment = alignment.alignment,
    ) {
        Image(
            painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize.dp),
            colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor(contentColor))),
        )
    }
}
