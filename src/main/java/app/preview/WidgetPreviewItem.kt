/*
 * Shows one selectable widget preview and builds a readable tone label. previewItem looks up a
 * drawable by name, draws it cropped in a rounded box with its label under it, and marks the
 * selected item with a white outline and full-strength text. ColorTone.get adds a space only where
 * a lowercase letter is followed by an uppercase one, so "DarkGrey" becomes "Dark Grey" while a
 * run of capitals stays joined.
 */
package app.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.drawableIdForName
import app.widget.ColorTone

/**
 * One choice in the widget previews (WidgetPreviewContent): the preview image named [iconImage]
 * at the given size with its label under it; the selected one is outlined. Tapping it calls [onClick].
 */
@Composable
fun previewItem(
    iconImage: String,
    label: String,
    itemWidth: Dp,
    itemHeight: Dp,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The drawable id is looked up once per iconImage and reused across recompositions. A new name
    // triggers a new lookup.
    val imageId = remember(iconImage) { drawableIdForName(context, iconImage) }
    // Both the clip and the border use this shape, so the outline follows the rounded corners.
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The border is always drawn and is transparent when not selected, so selection changes
        // only its color.
        Box(
            modifier = Modifier
                .size(itemWidth, itemHeight)
                .clip(shape)
                .border(2.dp, if (isSelected) Color.White else Color.Transparent, shape),
        ) {
            // An id of 0 draws no image and leaves the rounded box empty.
            if (imageId != 0) {
                // Crop fills the box and cuts off whatever overflows. The label also serves as the
                // content description.
                Image(painterResource(imageId), label, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        // Unselected labels use white at 60% alpha, so the text contrast marks the choice along
        // with the outline.
        Text(text = label, color = if (isSelected) Color.White else Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
    }
}

/** The tone's label in the previews: its name with the words apart ("Off White"). */
fun ColorTone.get(): String = name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ")
