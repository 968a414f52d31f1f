/*
 * Converts StreaksDataRow values to and from kotlinx.serialization formats under the keys id,
 * user_id, completion_records, created_at and updated_at. The nested completion_records element
 * goes to the StreaksData$$serializer object in deserialize, serialize and childSerializers alike.
 * deserialize records the element indices it read in a bit mask and passes it to the
 * StreaksDataRow constructor along with the values. serialize writes user_id and
 * completion_records every time. It writes the nullable id and the two timestamps only when they
 * are non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro.manager.appData

import annotations.SerializerAnnotation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.progress.StreaksData
import app.progress.StreaksDataRow
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

@SerializerAnnotation
@OptIn(InternalSerializationApi::class)
object `StreaksDataRow$$serializer` : GeneratedSerializer<StreaksDataRow> {
    /**
     * user_id and completion_records are the two elements passed false, so they are marked
     * required; id, created_at and updated_at are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.StreaksDataRow", this, 5).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "id", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "completion_records", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "created_at", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "updated_at", true)
    }

    override fun deserialize(decoder: Decoder): StreaksDataRow {
        val serialDescriptor = descriptor
        var id:Int? = null
        var userId:String? = null
        var completionRecords:StreaksData? = null
        var createdAt:String? = null
        var updatedAt:String? = null
        // one bit per element read from the input
        var bitMask: Int = 0
        // channel turns true on DECODE_DONE and ends the loop, so keys absent from the input leave
        // their locals at null.
        var channel: Boolean = false
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        while (!channel) {
            val actualOff = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (actualOff) {
                CompositeDecoder.DECODE_DONE -> channel = true
                0 -> {
                    // id is decoded as a nullable Int, so an explicit null in the input is
                    // accepted and still sets bit 1.
                    id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, Int.serializer(), id)
                    bitMask = bitMask.or(1)
                }
                1 -> {
                    userId = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    bitMask = bitMask.or(2)
                }
                2 -> {
                    // completion_records is decoded with decodeSerializableElement rather than the
                    // nullable variant, so the input must carry a full StreaksData value under
                    // this key.
                    completionRecords = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, `StreaksData$$serializer`, completionRecords)
                    bitMask = bitMask.or(4)
                }
                3 -> {
                    createdAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), createdAt)
                    bitMask = bitMask.or(8)
                }
                4 -> {
                    updatedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), updatedAt)
                    bitMask = bitMask.or(16)
                }
                else -> throw UnknownFieldExceptionBridge.create(actualOff)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Example: input holding user_id, completion_records and updated_at sets bits 2, 4 and 16,
        // so bitMask is 22, and id and createdAt go to the constructor as null.
        return StreaksDataRow(bitMask, id, userId, completionRecords, createdAt, updatedAt)
    }

    override fun serialize(encoder: Encoder, value: StreaksDataRow) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // A null id is left out of the output unless shouldEncodeElementDefault returns true for
        // index 0; a non-null id is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, Int.serializer(), value.id)
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.userId)
        // completion_records is written with no default check, matching its required mark and the
        // non-null decode above.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, `StreaksData$$serializer`, value.completionRecords)
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), value.createdAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), value.updatedAt)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 2 uses StreaksData$$serializer directly, without a nullable wrapper, to agree with
        // the non-null encode and decode of completion_records.
        return arrayOf<KSerializer<*>>(Int.serializer().nullable, String.serializer(), `StreaksData$$serializer`, String.serializer().nullable, String.serializer().nullable)
    }
}
