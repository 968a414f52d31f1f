@file:OptIn(InternalSerializationApi::class)

package libbridge

import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * kotlinx.serialization.internal.PluginGeneratedSerialDescriptor, the descriptor the serialization
 * plugin builds for a class (the class is internal to the library): created and given its elements
 * the way generated serializers do.
 */
object PluginGeneratedSerialDescriptorBridge {
    private val type = Class.forName("kotlinx.serialization.internal.PluginGeneratedSerialDescriptor")
    private val lookup = MethodHandles.publicLookup()
    private val create = lookup.findConstructor(
        type, MethodType.methodType(Void.TYPE, String::class.java, GeneratedSerializer::class.java, LibraryHandles.INT),
    )
    private val addElement = lookup.findVirtual(
        type, "addElement", MethodType.methodType(Void.TYPE, String::class.java, LibraryHandles.BOOLEAN),
    )

    @JvmStatic
    fun create(serialName: String, generatedSerializer: GeneratedSerializer<*>?, elementsCount: Int): SerialDescriptor =
        create.invoke(serialName, generatedSerializer, elementsCount) as SerialDescriptor

    @JvmStatic
    fun addElement(descriptor: SerialDescriptor, name: String, isOptional: Boolean = false) {
        addElement.invoke(descriptor, name, isOptional)
    }
}
