/*
 * Converts HardmodeState to and from kotlinx.serialization formats as five optional elements:
 * isHardMode, activeDays, failCounts, penaltyAmounts and checkedFailCounts. Primitive elements use
 * built-in serializers, while the list and map elements reuse the serializers held in
 * HardmodeState.childSerializers at the same indices. Encoding leaves out an element that equals
 * its default unless the format asks for defaults, and decoding restores that same default for any
 * absent element. The defaults written in serialize and in deserialize must therefore match, or an
 * omitted value would not round-trip.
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
 * Serializer for [HardmodeState]; every element is optional and is only
 * written when it differs from its default.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object HardmodeStateSerializer : GeneratedSerializer<HardmodeState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.pageViewModel.HardmodeState", this, 5).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "isHardMode", true)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "activeDays", true)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "failCounts", true)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "penaltyAmounts", true)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "checkedFailCounts", true)
        }

    /**
     * Indices 1, 3 and 4 are taken from HardmodeState.childSerializers, so that array must keep
     * the list, map and list serializers at those positions.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val cs = HardmodeState.childSerializers
        return arrayOf(
            Boolean.serializer(),
            cs[1], // activeDays
            Int.serializer(),
            cs[3], // penaltyAmounts
            cs[4], // checkedFailCounts
        )
    }

    /**
     * Each element is written when shouldEncodeElementDefault returns true for it or when its
     * value differs from the default. For example, with failCounts 0 and a format that skips
     * defaults, index 2 is not written, and deserialize then leaves failCounts at 0. The casts are
     * unchecked because the child serializers are typed KSerializer<*>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: HardmodeState) {
        val output = encoder.beginStructure(descriptor)
        // This map must equal the fallback map in deserialize. Maps are compared by entries, so
        // any map holding these same three entries counts as the default and is omitted.
        val defaultPenalties = mapOf(
            "pushup" to 10,
            "situp" to 10,
            "squat" to 10,
        )
        val cs = HardmodeState.childSerializers
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.isHardMode)
            output.encodeBooleanElement(descriptor, 0, value.isHardMode)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.activeDays != emptyList<String>())
            output.encodeSerializableElement(descriptor, 1, cs[1] as KSerializer<List<String>>, value.activeDays)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.failCounts != 0)
            output.encodeIntElement(descriptor, 2, value.failCounts)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.penaltyAmounts != defaultPenalties)
            output.encodeSerializableElement(descriptor, 3, cs[3] as KSerializer<Map<String, Int>>, value.penaltyAmounts)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.checkedFailCounts != emptyList<String>())
            output.encodeSerializableElement(descriptor, 4, cs[4] as KSerializer<List<String>>, value.checkedFailCounts)
        output.endStructure(descriptor)
    }

    /**
     * Starts every element at its default and overwrites only those the input contains. The
     * collection elements pass the value decoded so far as the previous value, so a repeated index
     * hands the earlier value to the element serializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HardmodeState {
        val input = decoder.beginStructure(descriptor)
        val cs = HardmodeState.childSerializers
        var seen = 0
        var isHardMode = false
        var activeDays: List<String>? = null
        var failCounts = 0
        var penaltyAmounts: Map<String, Int>? = null
        var checkedFailCounts: List<String>? = null

        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { isHardMode = input.decodeBooleanElement(descriptor, 0); seen = seen or 0x1 }
                1 -> { activeDays = input.decodeSerializableElement(descriptor, 1, cs[1] as KSerializer<List<String>>, activeDays); seen = seen or 0x2 }
                2 -> { failCounts = input.decodeIntElement(descriptor, 2); seen = seen or 0x4 }
                3 -> { penaltyAmounts = input.decodeSerializableElement(descriptor, 3, cs[3] as KSerializer<Map<String, Int>>, penaltyAmounts); seen = seen or 0x8 }
                4 -> { checkedFailCounts = input.decodeSerializableElement(descriptor, 4, cs[4] as KSerializer<List<String>>, checkedFailCounts); seen = seen or 0x10 }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        input.endStructure(descriptor)
        // Absent collections fall back to an empty list or to the three-entry penalty map with 10
        // for each key, which are the same values serialize omits.
        return HardmodeState(
            isHardMode = isHardMode,
            activeDays = activeDays ?: emptyList(),
            failCounts = failCounts,
            penaltyAmounts = penaltyAmounts ?: mapOf(
                "pushup" to 10,
                "situp" to 10,
                "squat" to 10,
            ),
            checkedFailCounts = checkedFailCounts ?: emptyList(),
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
