/*
 * Converts MotivationalCardsRow to and from a structured format. The row holds an optional
 * nullable Int id, then user_id and collected_card_ids, then optional created_at and updated_at
 * strings. Because the optional id sits at index 0, the required elements occupy bits 2 and 4,
 * which gives the mask 6 rather than a low contiguous mask. Optional elements decode to null when
 * absent, and they are written only when non-null or when the encoder asks for defaults. The list
 * serializer is taken from index 2 of MotivationalCardsRow.serializers in all three places it is
 * used.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package build.designand.cyvaro.manager

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

object MotivationalCardsRowSerializer : GeneratedSerializer<MotivationalCardsRow> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.MotivationalCardsRow", this, 5).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "id", isOptional = true)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "collected_card_ids", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "created_at", isOptional = true)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "updated_at", isOptional = true)
        }

    /**
     * Index 2 reads the list serializer from the same position of MotivationalCardsRow.serializers
     * that deserialize and serialize cast.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable,
            String.serializer(),
            MotivationalCardsRow.serializers[2],
            String.serializer().nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): MotivationalCardsRow {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = MotivationalCardsRow.serializers
        // id stays null both when the key is absent and when it is explicitly null. Bit 1 is set
        // in the second case, but the check below ignores it.
        var id: Int? = null
        var userId: String? = null
        var collectedCardIds: List<String>? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var seen = 0
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), id)
                    seen = seen or 1
                }
                1 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    // The unchecked cast treats the entry as a serializer for a list of strings,
                    // and the current value is passed as previousValue.
                    collectedCardIds = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2] as KSerializer<List<String>>,
                        collectedCardIds
                    )
                    seen = seen or 4
                }
                3 -> {
                    createdAt = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        createdAt
                    )
                    seen = seen or 8
                }
                4 -> {
                    updatedAt = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        updatedAt
                    )
                    seen = seen or 16
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every non-optional element (user_id, collected_card_ids) must have been read
        if ((seen and 6) != 6) {
            // Example: a row with id, user_id, created_at and updated_at but no list gives seen =
            // 27, and 27 and 6 = 2, so collected_card_ids is reported missing. A row with only
            // user_id and the list gives seen = 6 and passes.
            throwMissingFieldException(seen, 6, descriptor)
        }
        // id and the timestamps pass through as read and may be null; only the two required values
        // need assertions.
        return MotivationalCardsRow(
            id = id,
            userId = userId!!,
            collectedCardIds = collectedCardIds!!,
            createdAt = createdAt,
            updatedAt = updatedAt
        )
    }

    override fun serialize(encoder: Encoder, value: MotivationalCardsRow) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = MotivationalCardsRow.serializers
        // A null id is left out unless defaults are requested, so a row built without one is
        // written with no id key at all.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.id)
        }
        compositeEncoder.encodeStringElement(descriptor, 1, value.userId)
        // The list is written unconditionally because it is required, and the cast matches the one
        // in deserialize.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            2,
            childSerializers[2] as KSerializer<List<String>>,
            value.collectedCardIds
        )
        // created_at and updated_at follow the same omit-when-null rule as id, at indices 3 and 4.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.createdAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.updatedAt)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
