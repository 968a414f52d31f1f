/*
 * Converts a PastSeasonDataResponse to and from any kotlinx.serialization format as a structure of
 * four elements: season, overall_xp, tier and has_data. The descriptor fixes the element names and
 * indices. childSerializers gives one serializer per index in that same order, and deserialize and
 * serialize use the same indices. Decoding takes elements in whatever order the format reports
 * them, records each one in a bitmask and passes that mask to the constructor with the values.
 */
package build.designand.cyvaro.manager.appData

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

@OptIn(InternalSerializationApi::class)
object PastSeasonDataResponseSerializer : GeneratedSerializer<PastSeasonDataResponse> {
    /**
     * Four elements are declared with snake_case wire names, so "overall_xp" and "has_data" differ
     * from the property names. The count given to create matches the four addElement calls, and
     * the order of those calls sets indices 0 to 3.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create(
            "build.designand.cyvaro.manager.appData.PastSeasonDataResponse",
            PastSeasonDataResponseSerializer,
            4
        ).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "season", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "overall_xp", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "tier", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "has_data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 is the only nullable element, which matches the nullable read and write of
        // overallXp below.
        return arrayOf(
            Int.serializer(),
            Int.serializer().nullable,
            String.serializer(),
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): PastSeasonDataResponse {
        var overallXp: Int? = null
        var tier: String? = null
        val desc: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(desc)
        // Each bit of seen marks an element that was read.
        var seen = 0
        var season = 0
        var hasData = false
        var reading = true
        // The loop runs until decodeElementIndex returns -1, the end of the structure. An element
        // missing from the input leaves its local at null, 0 or false and its bit clear; for
        // example, input with only season and tier gives seen = 1 or 4 = 5.
        while (reading) {
            val idx = input.decodeElementIndex(desc)
            when (idx) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    season = input.decodeIntElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    overallXp = input.decodeNullableSerializableElement(desc, 1, Int.serializer(), overallXp)
                    seen = seen or 2
                }
                2 -> {
                    tier = input.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    hasData = input.decodeBooleanElement(desc, 3)
                    seen = seen or 8
                }
                else -> {
                    // Any index outside 0 to 3 stops decoding with the exception built from that
                    // index.
                    throw UnknownFieldExceptionBridge.create(idx)
                }
            }
        }
        // This closes the structure opened by beginStructure, and it runs only once the loop has
        // reached the end marker.
        input.endStructure(desc)
        return PastSeasonDataResponse(
            seen,
            season,
            overallXp,
            tier,
            hasData
        )
    }

    /**
     * All four elements are written in index order, including a null overallXp, because none of
     * them is marked optional.
     */
    override fun serialize(encoder: Encoder, value: PastSeasonDataResponse) {
        val output = encoder.beginStructure(this.descriptor)
        output.encodeIntElement(this.descriptor, 0, value.season)
        output.encodeNullableSerializableElement(this.descriptor, 1, Int.serializer(), value.overallXp)
        output.encodeStringElement(this.descriptor, 2, value.tier)
        output.encodeBooleanElement(this.descriptor, 3, value.hasData)
        output.endStructure(this.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
