package libbridge

import androidx.compose.runtime.Composer
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Method handles on public library members by their JVM names. The library bridges use them where
 * the member cannot be named from source: Kotlin-mangled names (`Text--4IGK_g`, `box-impl`) and
 * @Composable functions that the caller runs with its own Composer and `$changed` flags.
 */
internal object LibraryHandles {
    private val lookup = MethodHandles.publicLookup()

    val INT: Class<*> = Int::class.javaPrimitiveType!!
    val LONG: Class<*> = Long::class.javaPrimitiveType!!
    val FLOAT: Class<*> = Float::class.javaPrimitiveType!!
    val BOOLEAN: Class<*> = Boolean::class.javaPrimitiveType!!
    val VOID: Class<*> = Void.TYPE
    val OBJECT: Class<*> = Any::class.java
    val COMPOSER: Class<*> = Composer::class.java

    fun static(owner: String, name: String, returns: Class<*>, vararg params: Class<*>): MethodHandle =
        lookup.findStatic(Class.forName(owner), name, MethodType.methodType(returns, params))

    /** A member of a Kotlin companion object, bound to the companion instance. */
    fun companion(owner: String, name: String, returns: Class<*>, vararg params: Class<*>): MethodHandle {
        val outer = Class.forName(owner)
        val instance = outer.getField("Companion").get(null)
        return lookup.findVirtual(instance.javaClass, name, MethodType.methodType(returns, params)).bindTo(instance)
    }
}
