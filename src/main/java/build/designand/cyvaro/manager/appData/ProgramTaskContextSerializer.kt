/*
 * Converts a ProgramTaskContext to and from a three-element structure of key, pillar and
 * avg_daily. The descriptor sets the names and indices, and childSerializers lists a String, a
 * String and a Double serializer in that order. deserialize and serialize read and write by those
 * same indices. Decoding tracks which elements arrived in a bitmask that is passed to the
 * constructor.
 */
package build.designand.cyvaro.manager.appData

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

@OptIn(InternalSerializationApi::class)
object ProgramTaskContextSerializer : GeneratedSerializer<ProgramTaskContext> {
    /**
     * All three elements are passed false, so none is optional and each is written every time.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create(
            "build.designand.cyvaro.manager.appData.ProgramTaskContext",
            ProgramTaskContextSerializer,
            3
        ).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "key", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "pillar", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "avg_daily", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Double.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): ProgramTaskContext {
        val desc: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(desc)
        // Each bit of seen marks an element that was read.
        var seen = 0
        // avgDaily starts at 0.0 and key and pillar start at null; these are the values the
        // constructor receives for any element missing from the input.
        var avgDaily = 0.0
        var key: String? = null
        var pillar: String? = null
        var reading = true
        while (reading) {
            val idx = input.decodeElementIndex(desc)
            when (idx) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    key = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    pillar = input.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    avgDaily = input.decodeDoubleElement(desc, 2)
                    seen = seen or 4
                }
                else -> {
                    // Any index other than 0, 1 or 2 ends decoding with the exception built from
                    // that index.
                    throw UnknownFieldExceptionBridge.create(idx)
                }
            }
        }
        input.endStructure(desc)
        // The arguments follow the constructor's order, with avgDaily first and seen second, not
        // the element order. For example, input with only key and avg_daily passes seen = 1 or 4 =
        // 5 and a null pillar.
        return ProgramTaskContext(
            avgDaily,
            seen,
            key,
            pillar
        )
    }

    override fun serialize(encoder: Encoder, value: ProgramTaskContext) {
        val output = encoder.beginStructure(this.descriptor)
        // Elements are written in index order: key, pillar, then avgDaily.
        output.encodeStringElement(this.descriptor, 0, value.key)
        output.encodeStringElement(this.descriptor, 1, value.pillar)
        output.encodeDoubleElement(this.descriptor, 2, value.avgDaily)
        output.endStructure(this.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
