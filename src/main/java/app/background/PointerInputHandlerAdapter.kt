/*
 * Wraps a suspending pointer-input block as a PointerInputEventHandler whose equality and hash
 * come from the wrapped function, so two adapters around the same function compare equal.
 */
package app.background

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.jvm.internal.FunctionAdapter
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInputHandlerAdapter(
    val function: suspend PointerInputScope.() -> Unit,
) : PointerInputEventHandler, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is PointerInputEventHandler && other is FunctionAdapter &&
            function == other.functionDelegate

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = function.hashCode()

    override suspend fun PointerInputScope.invoke() =
        function(
            this,
        )
}
