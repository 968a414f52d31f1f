/*
 * Serializes BreakModeState as three optional elements: the isBreakModeEnabled flag, a nullable
 * Long pausedAtDate and a nullable Int pausedAtProgramDay. deserialize collects the elements that
 * arrive into locals plus a seen0 mask and passes them all to the BreakModeState constructor.
 * serialize leaves out a false flag or a null value unless the per-element condition asks for it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import app.progress.BreakModeState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable as nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

@Deprecated("This synthesized declaration should not be used directly")
object BreakModeStateSerializer : GeneratedSerializer<BreakModeState> {
    /**
     * All three elements are flagged true, matching the conditional writes in serialize. The count
     * 3 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.BreakModeManager.BreakModeState", this, 3).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "isBreakModeEnabled", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "pausedAtDate", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "pausedAtProgramDay", true)
    }

    /**
     * pausedAtDate uses a nullable Long serializer and pausedAtProgramDay a nullable Int
     * serializer, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Long.serializer().nullable,
            Int.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BreakModeState {
        // Each bit of seen0 marks a field that was present in the input
        var seen0 = 0
        val c = decoder.beginStructure(descriptor)
        // false and null are the same values serialize treats as skippable. An element left out
        // when written therefore reaches the constructor with this starting value and its mask bit
        // clear.
        var isBreakModeEnabled = false
        var pausedAtDate: Long? = null
        var pausedAtProgramDay: Int? = null

        loop@ while (true) {
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    isBreakModeEnabled = c.decodeBooleanElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    pausedAtDate = c.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), pausedAtDate) as Long?
                    seen0 = seen0 or 2
                }
                2 -> {
                    // The as Int? cast would throw if a serializer producing a different type were
                    // passed here, so this must stay in step with the Int? local and
                    // childSerializers.
                    pausedAtProgramDay = c.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), pausedAtProgramDay) as Int?
                    seen0 = seen0 or 4
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }

        c.endStructure(descriptor)
        // Example: the input {"pausedAtDate": 5} gives seen0 = 2, isBreakModeEnabled false and
        // pausedAtProgramDay null.
        return BreakModeState(seen0, isBreakModeEnabled, pausedAtDate, pausedAtProgramDay)
    }

    override fun serialize(encoder: Encoder, value: BreakModeState) {
        val it = value
        // The properties are copied into locals before beginStructure, so each condition and its
        // write see one value.
        val pausedAtProgramDay = it.pausedAtProgramDay
        val pausedAtDate = it.pausedAtDate
        val isBreakModeEnabled = it.isBreakModeEnabled
        val output = encoder.beginStructure(descriptor)
        // Fields are written only when the format asks for defaults or the value differs from it
        if (output.z(descriptor) || isBreakModeEnabled) {
            output.encodeBooleanElement(descriptor, 0, isBreakModeEnabled)
        }

        if (output.z(descriptor) || pausedAtDate != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), pausedAtDate)
        }

        if (output.z(descriptor) || pausedAtProgramDay != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), pausedAtProgramDay)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
