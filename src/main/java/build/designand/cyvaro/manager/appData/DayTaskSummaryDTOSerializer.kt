@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import app.progress.DayTaskSummaryDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

@Deprecated("This synthesized declaration should not be used directly")
object DayTaskSummaryDTOSerializer : GeneratedSerializer<DayTaskSummaryDTO> {
    /**
     * Every element is flagged false, and serialize writes each one without a condition.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.DayTaskSummaryDTO", this, 3).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "todo", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "skipped", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "completed", false)
    }

    /**
     * Index i must name the same list in this array, in the descriptor and in localSerializers.
     * Otherwise an element would be read with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val localSerializers = DayTaskSummaryDTO.serializers
        return arrayOf(
            localSerializers[0],
            localSerializers[1],
            localSerializers[2],
        )
    }

    override fun deserialize(decoder: Decoder): DayTaskSummaryDTO {
        // Each bit of seen0 marks a field that was present in the input
        var seen0 = 0
        val c = decoder.beginStructure(descriptor)
        val localSerializers = DayTaskSummaryDTO.serializers
        // A list missing from the input stays null here and its mask bit stays clear. What happens
        // then is left to the constructor.
        var todo: List<TaskRecord>? = null
        var skipped: List<TaskRecord>? = null
        var completed: List<TaskRecord>? = null

        loop@ while (true) {
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    todo = c.decodeSerializableElement(descriptor, 0, localSerializers[0], todo) as List<TaskRecord>?
                    seen0 = seen0 or 1
                }
                1 -> {
                    skipped = c.decodeSerializableElement(descriptor, 1, localSerializers[1], skipped) as List<TaskRecord>?
                    seen0 = seen0 or 2
                }
                2 -> {
                    completed = c.decodeSerializableElement(descriptor, 2, localSerializers[2], completed) as List<TaskRecord>?
                    seen0 = seen0 or 4
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }

        c.endStructure(descriptor)
        return DayTaskSummaryDTO(seen0, todo, skipped, completed)
    }

    override fun serialize(encoder: Encoder, value: DayTaskSummaryDTO) {
        val it = value
        val output = encoder.beginStructure(descriptor)
        val localSerializers = DayTaskSummaryDTO.serializers
        // A list is written even when it is empty, so an empty day still carries all three keys.
        output.encodeSerializableElement(descriptor, 0, localSerializers[0], it.todo)
        output.encodeSerializableElement(descriptor, 1, localSerializers[1], it.skipped)
        output.encodeSerializableElement(descriptor, 2, localSerializers[2], it.completed)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
