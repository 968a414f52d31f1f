package libbridge

import androidx.compose.ui.unit.TextUnit

/** androidx.compose.ui.unit.TextUnit from its packed long (`box-impl`), for callers that hold text units as longs. */
object TextUnitBridge {
    private val box = LibraryHandles.static("androidx.compose.ui.unit.TextUnit", "box-impl", TextUnit::class.java, LibraryHandles.LONG)

    @JvmStatic @JvmName("box") fun box(packed: Long): TextUnit = box.invoke(packed) as TextUnit
}
