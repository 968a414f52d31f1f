package libbridge

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * BoxScope.align and matchParentSize, and the scope itself, for callers that emit the box by hand and
 * hold no BoxScope receiver (BoxScopeInstance is internal to the library).
 */
object BoxScopeInstanceBridge {
    private val instance = Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null)
    private val align = MethodHandles.publicLookup().findVirtual(
        instance.javaClass, "align",
        MethodType.methodType(Modifier::class.java, Modifier::class.java, Alignment::class.java),
    ).bindTo(instance)

    /** The box scope, for a content lambda the caller runs by hand. */
    @JvmStatic
    fun scope(): BoxScope = instance as BoxScope

    @JvmStatic
    fun matchParentSize(modifier: Modifier): Modifier = with(scope()) { modifier.matchParentSize() }

    @JvmStatic
    fun align(modifier: Modifier, alignment: Alignment): Modifier = align.invoke(modifier, alignment) as Modifier
}
