package libbridge

import androidx.compose.ui.text.style.TextAlign

/** androidx.compose.ui.text.style.TextAlign boxed from its raw value (3 = Center); the constructor is internal. */
object TextAlignBridge {
    private val boxImpl = LibraryHandles.static(
        "androidx.compose.ui.text.style.TextAlign", "box-impl", TextAlign::class.java, Int::class.javaPrimitiveType!!,
    )

    @JvmStatic
    @JvmName("box")
    fun box(value: Int): TextAlign? = boxImpl.invoke(value) as TextAlign
}
