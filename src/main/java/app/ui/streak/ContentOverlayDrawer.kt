/*
 * Overlays a brush on drawn content: variant 1 multiplies it in, and any other variant paints it
 * only where content pixels already exist.
 */
package app.ui.streak

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws the content first, then paints the brush over it with a blend mode
class ContentOverlayDrawer(
    val painter: Brush,
    val variant: Int
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        // This must run first, because both blend modes combine with pixels that are already
        // drawn.
        contentDrawScope.drawContent()
        if (variant == 1) {
            contentDrawScope.drawRect(
                brush = painter,
                blendMode = BlendMode.Multiply
            )
        } else {
            contentDrawScope.drawRect(
                brush = painter,
                blendMode = BlendMode.SrcAtop
            )
        }
    }
}
