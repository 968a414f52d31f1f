/*
 * Converts a ProgramDataRecord to and from a three-element structure: the nested ProgramData under
 * "data", and two timestamps under "last_update_at" and "program_start_at". ProgramDataSerializer
 * handles the nested element and InstantIso8601Serializer handles both timestamps. Each index
 * means the same thing across the descriptor, childSerializers, deserialize and serialize. Only
 * "program_start_at" is marked optional, which lets serialize leave it out when it is null.
 */
package build.designand.cyvaro.manager.appData

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer

@OptIn(InternalSerializationApi::class)
object ProgramDataRecordSerializer : GeneratedSerializer<ProgramDataRecord>  {
    override val descriptor = PluginGeneratedSerialDescriptorBridge.create(
        "build.designand.cyvaro.manager.appData.ProgramDataRecord",
        ProgramDataRecordSerializer,
        3
    ).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "data", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "last_update_at", false)
        // The true flag makes program_start_at the one optional element of the three.
        PluginGeneratedSerialDescriptorBridge.addElement(this, "program_start_at", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // InstantIso8601Serializer serves element 1 as it is and element 2 wrapped in nullable, so both elements
        // share one encoding.
        val timestampSerializer = InstantIso8601Serializer
        return arrayOf(
            ProgramDataSerializer,
            timestampSerializer,
            timestampSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ProgramDataRecord {
        val desc = this.descriptor
        val input = decoder.beginStructure(desc)
        var data: ProgramData? = null
        var lastUpdateAt: Instant? = null
        var programStartAt: Instant? = null
        // Each bit of seen marks an element that was read.
        var seen = 0
        var reading = true
        while (reading) {
            val idx = input.decodeElementIndex(desc)
            when (idx) {
                -1 -> reading = false
                0 -> {
                    // The current data value is passed in as previousValue, and on the first read
                    // it is null.
                    data = input.decodeSerializableElement(desc, 0, ProgramDataSerializer, data)
                    seen = seen or 1
                }
                1 -> {
                    // lastUpdateAt is read through the non-null path, unlike programStartAt, which
                    // uses the nullable path at index 2.
                    lastUpdateAt = input.decodeSerializableElement(desc, 1, InstantIso8601Serializer, lastUpdateAt)
                    seen = seen or 2
                }
                2 -> {
                    programStartAt = input.decodeNullableSerializableElement(desc, 2, InstantIso8601Serializer, programStartAt)
                    seen = seen or 4
                }
                else -> throw UnknownFieldExceptionBridge.create(idx)
            }
        }
        input.endStructure(desc)
        // data or lastUpdateAt stays null if its element never appeared. For example, reading only
        // data and program_start_at gives seen = 1 or 4 = 5.
        return ProgramDataRecord(seen, data, lastUpdateAt, programStartAt)
    }

    override fun serialize(encoder: Encoder, value: ProgramDataRecord) {
        val output = encoder.beginStructure(this.descriptor)
        output.encodeSerializableElement(
            this.descriptor,
            0,
            ProgramDataSerializer,
            value.data
        )
        output.encodeSerializableElement(this.descriptor, 1, InstantIso8601Serializer, value.lastUpdateAt)
        // A null programStartAt is skipped unless the format asks for defaults to be encoded; a
        // non-null one is always written.
        if (output.shouldEncodeElementDefault(this.descriptor, 2) || value.programStartAt != null) output.encodeNullableSerializableElement(
            this.descriptor,
            2,
            InstantIso8601Serializer,
            value.programStartAt
        )
        output.endStructure(this.descriptor)
    }

    /**
     * The record has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
