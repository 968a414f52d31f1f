package libbridge

import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * kotlinx.serialization.UnknownFieldException(index), the exception generated serializers throw for
 * an element index their descriptor does not know; the class is internal to the library.
 */
object UnknownFieldExceptionBridge {
    private val create = MethodHandles.publicLookup().findConstructor(
        Class.forName("kotlinx.serialization.UnknownFieldException"),
        MethodType.methodType(Void.TYPE, LibraryHandles.INT),
    )

    @JvmStatic
    fun create(index: Int): RuntimeException = create.invoke(index) as RuntimeException
}
