/*
 * Converts PenaltyTarget, a single optional map from string keys to PenaltyTask, to and from
 * kotlinx.serialization formats under the element name tasks. The map's serializer comes from
 * PenaltyTarget.childSerializers at index 0. When the map equals defaultTasks, it is written only
 * if the format encodes defaults. When tasks is absent on decode, the same defaultTasks value is
 * rebuilt, so both directions share one definition of the default.
 */
package build.designand.cyvaro.manager.pageViewModel

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

/**
 * Serializer for [PenaltyTarget]; the task map falls back to the default
 * pushup, situp and squat tasks when it is absent.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PenaltyTargetSerializer : GeneratedSerializer<PenaltyTarget> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.pageViewModel.PenaltyTarget", this, 1).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "tasks", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSer = PenaltyTarget.childSerializers
        return arrayOf(
            childSer[0],
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PenaltyTarget) {
        val output = encoder.beginStructure(descriptor)
        // defaultTasks builds a new map on each call, and the comparison with value.tasks below is
        // by entries, not by identity.
        val default0 = defaultTasks()
        
        val childSer = PenaltyTarget.childSerializers
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.tasks != default0)
            output.encodeSerializableElement(descriptor, 0, childSer[0] as KSerializer<Map<String, PenaltyTask>>, value.tasks)
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PenaltyTarget {
        val input = decoder.beginStructure(descriptor)
        val childSer = PenaltyTarget.childSerializers
        var local0: Map<String, PenaltyTask>? = null
        var bitMask0 = 0
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, childSer[0] as KSerializer<Map<String, PenaltyTask>>, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        input.endStructure(descriptor)
        // bitMask0 is 0 only when tasks never appeared in the input. Otherwise local0 was assigned
        // in the same branch that set the bit.
        return if (bitMask0 == 0) {
            PenaltyTarget(defaultTasks())
        } else {
            PenaltyTarget(
                tasks = local0!!,
            )
        }
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Each default task has completed and needed at 0 but a key equal to its map key. So when such
     * a task is encoded through PenaltyTaskSerializer without defaults, only its key element is
     * written.
     */
    private fun defaultTasks(): Map<String, PenaltyTask> =
        mapOf(
            "pushup" to PenaltyTask(completed = 0, needed = 0, key = "pushup"),
            "situp" to PenaltyTask(completed = 0, needed = 0, key = "situp"),
            "squat" to PenaltyTask(completed = 0, needed = 0, key = "squat"),
        )
}
