/*
 * Converts PenaltyTask to and from kotlinx.serialization formats as three optional elements:
 * completed and needed as ints, and key as a string. serialize omits each element that holds its
 * default of 0, 0 or the empty string, unless the format encodes defaults. deserialize tracks
 * which indices arrived in bitMask0 and substitutes the same defaults for the rest.
 */
package build.designand.cyvaro.manager.pageViewModel

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

/**
 * Serializer for [PenaltyTask]; missing elements default to 0, 0 and "".
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PenaltyTaskSerializer : GeneratedSerializer<PenaltyTask> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.pageViewModel.PenaltyTask", this, 3).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "completed", true)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "needed", true)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "key", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
    )

    /**
     * The three checks are independent, so any subset of the elements can be written, including
     * none, which happens for a task with all defaults when the format skips them.
     */
    override fun serialize(encoder: Encoder, value: PenaltyTask) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.completed != 0)
            output.encodeIntElement(descriptor, 0, value.completed)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.needed != 0)
            output.encodeIntElement(descriptor, 1, value.needed)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.key != "")
            output.encodeStringElement(descriptor, 2, value.key)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PenaltyTask {
        val input = decoder.beginStructure(descriptor)
        var local0 = 0
        var local1 = 0
        var local2: String? = null
        var bitMask0 = 0
        // Each recognised index stores its value and sets its own bit, 0x1, 0x2 or 0x4. A repeated
        // index overwrites the earlier value, and any other index throws.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        input.endStructure(descriptor)
        // Each field tests its own bit to choose between the decoded value and the default. For
        // example, input holding only needed = 5 leaves bitMask0 at 0x2, which gives completed 0,
        // needed 5 and an empty key. local2 is non-null whenever bit 0x4 is set because it is
        // assigned in that same branch.
        return PenaltyTask(
            completed = if ((bitMask0 and 0x1) == 0) 0 else local0,
            needed = if ((bitMask0 and 0x2) == 0) 0 else local1,
            key = if ((bitMask0 and 0x4) == 0) "" else local2!!,
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
