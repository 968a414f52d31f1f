package app.animation2

import androidx.compose.ui.semantics.SemanticsConfiguration
import app.classify.Rect2
import app.collections.CaseInsensitiveKey
import app.collections.KeyValueEntry
import app.drawing.DrawSurface
import drawing.StrokeStyle
import app.geometry.PackedSize
import app.graphics.LayerSettings
import app.cyvaro.ui.Palette
import app.graphics.newPath
import app.json.JsonConfig
import app.model.ModelItem
import app.node.Invalidatable
import app.semantics.setDescription
import app.text.toCaseInsensitiveKey

/**
 * kind picks the conversion. Unlisted kinds, and those mapped to Unit, return Unit and do nothing.
 */
class ConverterKind(val kind:Int) : (Any?) -> Any? {

    override fun invoke(value:Any?):Any? = when (kind) {
        0 -> {
            // Unpacks the two 32-bit halves into a vector
            val packed = (value as PackedSize).packedValue
            // E.g. packed 0x0000000A_00000014 gives Vector2(10f, 20f): the upper half is the first
            // component.
            Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        1 -> {
            // Rounds both components, clamps them to zero and packs them again
            val vector = value as Vector2
            val round = Math.round(vector.v1)
            // E.g. (-2.3, 12.6) rounds to (-2, 13), clamps to width 0 and height 13, and packs to
            // 13.
            val width = if (round < 0) 0 else round
            val round1 = Math.round(vector.v2)
            val height = if (round1 >= 0) round1 else 0
            PackedSize((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
        }
        2 -> {
            val rect = value as Rect2
            Vector4(rect.left, rect.top, rect.right, rect.bottom)
        }
        3 -> {
            val vector = value as Vector4
            Rect2(vector.v1, vector.v2, vector.v3, vector.v4)
        }
        4 -> (value as VectorValue).value
        5 -> {
            val config = value as JsonConfig
            // Kinds 5 and 6 apply the same settings.
            config.isLenient = true
            config.ignoreUnknownKeys = true
            Unit
        }
        6 -> {
            val config = value as JsonConfig
            config.isLenient = true
            config.ignoreUnknownKeys = true
            Unit
        }
        7 -> {
            setDescription(value as SemanticsConfiguration, "Back")
            Unit
        }
        8 -> {
            setDescription(value as SemanticsConfiguration, "Skip")
            Unit
        }
        9 -> {
            (value as JsonConfig).ignoreUnknownKeys = true
            Unit
        }
        10 -> {
            val entry = value as Map.Entry<*, *>
            // Kinds 10 and 11 are inverses: one unwraps the key to its content, the other wraps a
            // String key.
            KeyValueEntry((entry.key as CaseInsensitiveKey).content, entry.value)
        }
        11 -> {
            val entry = value as Map.Entry<*, *>
            KeyValueEntry(toCaseInsensitiveKey(entry.key as String), entry.value)
        }
        12 -> (value as CaseInsensitiveKey).content
        13 -> toCaseInsensitiveKey(value as String)
        14, 15, 16 -> Unit
        17 -> (value as ModelItem).value
        18, 19, 20, 21, 22, 23 -> Unit
        24 -> {
            // Draws a check mark laid out on a 24x24 grid
            val scope = value as DrawSurface
            // Unlike kind 0, the size packs two float bit patterns, so each half is read with
            // fromBits.
            val width = Float.fromBits((scope.size() shr 32).toInt())
            val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
            // E.g. a 48x48 surface gives unit 2, so the stroke starts at (40, 12).
            val unitX = width / 24f
            val unitY = height / 24f
            val path = newPath()
            path.moveTo(20f * unitX, 6f * unitY)
            path.lineTo(9f * unitX, 17f * unitY)
            path.lineTo(unitX * 4f, unitY * 12f)
            // The 1.75 stroke width is converted to pixels by the surface, so it keeps the same
            // density-scaled thickness at any size.
            scope.drawPath(path, Palette.defaultColor, style = StrokeStyle(scope.toPx(1.75f), cap = 1, join = 1))
            Unit
        }
        25 -> {
            (value as LayerSettings).setCompositingMode(1)
            Unit
        }
        26 -> {
            // Only flags the layer as changed when the mode really changes
            val layer = value as LayerSettings
            if (layer.blendMode != 6) {
                layer.changedFlags = layer.changedFlags or 0x80000
                layer.blendMode = 6
            }
            Unit
        }
        27 -> {
            (value as Invalidatable).invalidate()
            Unit
        }
        else -> Unit
    }
}
