package app.animation2

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import app.cyvaro.ui.Palette
import androidx.compose.ui.unit.dp
import drawing.StrokeStyle
import kotlinx.serialization.json.JsonBuilder

/**
 * kind picks the conversion. Unlisted kinds, and those mapped to Unit, return Unit and do nothing.
 */
class ConverterKind(val kind:Int) : (Any?) -> Any? {

    override fun invoke(value:Any?):Any? = when (kind) {
        5 -> {
            val config = value as JsonBuilder
            // Kinds 5 and 6 apply the same settings.
            config.isLenient = true
            config.ignoreUnknownKeys = true
            Unit
        }
        6 -> {
            val config = value as JsonBuilder
            config.isLenient = true
            config.ignoreUnknownKeys = true
            Unit
        }
        7 -> {
            (value as SemanticsConfiguration).contentDescription = "Back"
            Unit
        }
        8 -> {
            (value as SemanticsConfiguration).contentDescription = "Skip"
            Unit
        }
        9 -> {
            (value as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        14, 15, 16 -> Unit
        18, 19, 20, 21, 22, 23 -> Unit
        24 -> {
            // Draws a check mark laid out on a 24x24 grid
            val scope = value as DrawScope
            // Unlike kind 0, the size packs two float bit patterns, so each half is read with
            // fromBits.
            val width = scope.size.width
            val height = scope.size.height
            // E.g. a 48x48 surface gives unit 2, so the stroke starts at (40, 12).
            val unitX = width / 24f
            val unitY = height / 24f
            val path = Path()
            path.moveTo(20f * unitX, 6f * unitY)
            path.lineTo(9f * unitX, 17f * unitY)
            path.lineTo(unitX * 4f, unitY * 12f)
            // The 1.75 stroke width is converted to pixels by the surface, so it keeps the same
            // density-scaled thickness at any size.
            scope.drawPath(path, Palette.defaultColor, style = StrokeStyle(with(scope) { 1.75f.dp.toPx() }, cap = 1, join = 1))
            Unit
        }
        // Kind 17 waits on app.model.ModelItem (not yet written; its only user
        // app/season/ui/GridContentLambda.kt is listed): ConverterKindPending.kt. Kinds 0-4, 10-13
        // and 25-27 are library converters R8 merged into this class (compose's IntSize/Rect
        // vector converters, ktor's case-insensitive map entries, graphics-layer settings; their
        // copy is ConverterKindLibrary.kt, left out).
        0, 1, 2, 3, 4, 10, 11, 12, 13, 17, 25, 26, 27 -> throw IllegalStateException("ConverterKind kind $kind is not built")
        else -> Unit
    }
}
