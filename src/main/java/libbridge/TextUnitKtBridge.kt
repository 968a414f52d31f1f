package libbridge

/** androidx.compose.ui.unit.TextUnitKt.getSp as a packed long, for Kotlin callers that hold text units as longs. */
object TextUnitKtBridge {
    private val spInt = LibraryHandles.static(
        "androidx.compose.ui.unit.TextUnitKt", "getSp", Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
    )
    private val spDouble = LibraryHandles.static(
        "androidx.compose.ui.unit.TextUnitKt", "getSp", Long::class.javaPrimitiveType!!, Double::class.javaPrimitiveType!!,
    )

    @JvmStatic @JvmName("getSp") fun getSp(value: Int): Long = spInt.invoke(value) as Long
    @JvmStatic @JvmName("getSp") fun getSp(value: Double): Long = spDouble.invoke(value) as Long
}
