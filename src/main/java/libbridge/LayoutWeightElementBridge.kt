package libbridge

import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * androidx.compose.foundation.layout.LayoutWeightElement(weight, fill): the element RowScope.weight
 * and ColumnScope.weight add (the class is internal to the library). Callers that emit rows and
 * columns by hand have no scope receiver to call weight on.
 */
object LayoutWeightElementBridge {
    private val create = MethodHandles.publicLookup().findConstructor(
        Class.forName("androidx.compose.foundation.layout.LayoutWeightElement"),
        MethodType.methodType(Void.TYPE, LibraryHandles.FLOAT, LibraryHandles.BOOLEAN),
    )

    @JvmStatic
    fun create(weight: Float, fill: Boolean): Modifier = create.invoke(weight, fill) as Modifier
}
