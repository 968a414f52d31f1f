package libbridge

/** androidx.compose.ui.unit.TextUnitKt.getSp and TextUnit(value, type) as packed longs, for Kotlin callers that hold text units as longs. */
object TextUnitKtBridge {
    private val spInt = LibraryHandles.static(
        "androidx.compose.ui.unit.TextUnitKt", "getSp", Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
    )
    private val spDouble = LibraryHandles.static(
        "androidx.compose.ui.unit.TextUnitKt", "getSp", Long::class.javaPrimitiveType!!, Double::class.javaPrimitiveType!!,
    )

    @JvmStatic @JvmName("getSp") fun getSp(value: Int): Long = spInt.invoke(value) as Long
    @JvmStatic @JvmName("getSp") fun getSp(value: Double): Long = spDouble.invoke(value) as Long

    private val textUnit = LibraryHandles.static(
        "androidx.compose.ui.unit.TextUnitKt", "TextUnit-anM5pPY", Long::class.javaPrimitiveType!!,
        Float::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
    )

    /** `TextUnit(value, TextUnitType(type))`; type is the raw TextUnitType (Sp = 1L shl 32, Em = 2L shl 32). */
    @JvmStatic fun TextUnit(value: Float, type: Long): Long = textUnit.invoke(value, type) as Long
}
