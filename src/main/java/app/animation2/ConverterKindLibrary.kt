package app.animation2

import app.classify.Rect2
import app.collections.CaseInsensitiveKey
import app.collections.KeyValueEntry
import app.geometry.PackedSize
import app.graphics.LayerSettings
import app.node.Invalidatable
import app.text.toCaseInsensitiveKey

/**
 * ConverterKind's library kinds, split off: compose's IntSize/Rect/Float VectorConverter bodies
 * (0-4), ktor's case-insensitive map entries (10-13) and compose graphics-layer internals (25-27),
 * R8 merged into the class over invented names. The libraries hold the real ones; no own code
 * creates these kinds.
 */
internal fun ConverterKind.invokeLibrary(value: Any?): Any? = when (kind) {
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
    else -> throw IllegalStateException("ConverterKind kind $kind is not a library kind")
}
